// Stand-in for Glide's CenterCrop transformation (generated name d.c.a.o.p.c.i_2).
package d.c.a.o.p.c;

public class i_2 {
}
