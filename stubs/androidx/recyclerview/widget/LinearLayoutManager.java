// Stand-in for AndroidX LinearLayoutManager: tells RecyclerView to lay its items out in one column (VERTICAL) or one row (HORIZONTAL).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    /** reverseLayout is not supported: every caller of this app passes false. */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }
}
