// Stand-in for the PhotoEditor library's save settings, written from the app's calls.
package i.a.a;

public class t {
    public static class b_2 {
        /** Keep transparency (else a white background), clear the added views after saving. */
        public boolean a, b;
    }

    public final boolean a, b;

    public t(b_2 builder, Object unused) {
        a = builder.a;
        b = builder.b;
    }
}
