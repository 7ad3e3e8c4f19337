// Stand-in for Glide's DownsampleStrategy (generated name d.c.a.o.p.c.l_2); only the constant the app reads.
package d.c.a.o.p.c;

public class l_2 {
    /** scale so the image covers the target (the strategy used with centre crop) */
    public static final l_2 c = new l_2();
}
