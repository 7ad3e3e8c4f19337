package app.res;

import androidx.recyclerview.widget.RecyclerView;

import app.crop.ListSnapHelper;

/**
 * The filter list's snap helper; a(list) attaches it.
 */
public class ItemSnapHelper extends ListSnapHelper {

    public void a(RecyclerView list) {
        attachToRecyclerView(list);
    }
}
