// Stand-in for Glide's DecodeFormat (generated name d.c.a.o.b_2).
package d.c.a.o;

public enum b_2 {
    PREFER_ARGB_8888, PREFER_RGB_565
}
