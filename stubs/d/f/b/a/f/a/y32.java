// Stand-in for the mobile-ads SDK initializer (generated name d.f.b.a.f.a.y32): plain stand-in, no ads are fetched.
package d.f.b.a.f.a;

import android.content.Context;

public class y32 {
    private static final y32 INSTANCE = new y32();
    public String appId;

    public static y32 a() {
        return INSTANCE;
    }

    /** initialize(context, appId, listener): only remembers the app id */
    public void a(Context context, String appId, Object listener) {
        this.appId = appId;
    }
}
