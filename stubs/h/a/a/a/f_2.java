// Stand-in for the Fabric crash-reporting entry point (generated name h.a.a.a.f_2): plain stand-in, nothing is sent.
package h.a.a.a;

import android.content.Context;

public class f_2 {
    public static d.d.a.a_2[] kits;

    /** with(context, kits...): only remembers the kits */
    public static void a(Context context, d.d.a.a_2... kits) {
        f_2.kits = kits;
    }
}
