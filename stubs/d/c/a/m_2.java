// Stand-in for Glide's RequestManagerRetriever (generated name d.c.a.m_2): get(activity).
package d.c.a;

import android.content.Context;

public class m_2 {
    public k_2 a(Context activity) {
        return new k_2();
    }
}
