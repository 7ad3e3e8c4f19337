package app.res;

import core.tools.filter.gl.effect.Filters;

/**
 * Pairs a filter type with the drawable shown as its thumbnail in the list.
 */
public class FilterItem {
    public Filters.Type filterType;
    public int iconResId;

    public FilterItem(Filters.Type filterType, int iconResId) {
        this.filterType = filterType;
        this.iconResId = iconResId;
    }
}
