// Stand-in for FragNav's transaction options (generated name d.i.a.c_2) with builder a_2 and the static companion k that makes builders.
package d.i.a;

public class c_2 {
    public static final b_2 k = new b_2();
    /** Allow state loss. */
    public final boolean j;

    public c_2(a_2 builder, Object unused) {
        j = builder.j;
    }

    public static class a_2 {
        public boolean j;
    }

    public static class b_2 {
        public a_2 a() {
            return new a_2();
        }
    }
}
