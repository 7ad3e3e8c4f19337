package app.crop;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a horizontal list: when scrolling stops, the item nearest the start edge slides to it.
 */
public class ListSnapHelper extends RecyclerView.OnScrollListener {

    public void attachToRecyclerView(RecyclerView list) {
        list.addOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(RecyclerView list, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || list.getChildCount() == 0) {
            return;
        }
        int dx = Integer.MAX_VALUE;
        for (int i = 0; i < list.getChildCount(); i++) {
            int distance = list.getChildAt(i).getLeft() - list.getPaddingLeft();
            if (Math.abs(distance) < Math.abs(dx)) {
                dx = distance;
            }
        }
        // At either end the list cannot move further, which also ends the snapping.
        if (dx != 0 && list.canScrollHorizontally(dx)) {
            list.smoothScrollBy(dx, 0);
        }
    }
}
