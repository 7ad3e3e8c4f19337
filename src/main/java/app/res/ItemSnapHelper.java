package app.res;

import app.crop.ListSnapHelper;

/**
 * The filter list's snap helper; attachToRecyclerView(list) attaches it.
 */
public class ItemSnapHelper extends ListSnapHelper {
}
