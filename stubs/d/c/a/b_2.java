// Stand-in for Glide's entry point (generated name d.c.a.b_2): with(activity) / getRetriever / with(context).
package d.c.a;

import android.content.Context;

public class b_2 {
    public static k_2 a(Context activity) {
        return new k_2();
    }

    public static m_2 b(Context activity) {
        return new m_2();
    }

    public static k_2 c(Context context) {
        return new k_2();
    }
}
