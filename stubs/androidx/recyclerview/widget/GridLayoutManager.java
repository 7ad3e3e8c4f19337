// Stand-in for AndroidX GridLayoutManager: a vertical list whose rows hold spanCount equal-width cells.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {

    public GridLayoutManager(Context context, int spanCount) {
        super(context, RecyclerView.VERTICAL, false);
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }
}
