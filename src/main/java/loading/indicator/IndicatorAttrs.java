/*
 * Holds three fixed int constants named after the indicator view and its sizes.
 */
package loading.indicator;

public final class IndicatorAttrs {
    public static final int AVLoadingIndicatorView = 2131951616;
    public static final int AVLoadingIndicatorView_Large = 2131951617;
    public static final int AVLoadingIndicatorView_Small = 2131951618;
}
