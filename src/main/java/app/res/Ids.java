package app.res;

/**
 * View ids of the filter screen, handed on from IdRes (the same values are pinned in
 * res/values/public.xml).
 */
public final class Ids {

    public static final int controller = IdRes.controller;
    public static final int filterBannerAdsView = IdRes.filterBannerAdsView;
    public static final int filterView = IdRes.filterView;
    public static final int item = IdRes.item;
    public static final int iv = IdRes.iv;
    public static final int ivCancel = IdRes.ivCancel;
    public static final int ivCheck = IdRes.ivCheck;
    public static final int ivLoading = IdRes.ivLoading;
    public static final int list = IdRes.list;
    public static final int rootFilter = IdRes.rootFilter;
    public static final int tvTitle = IdRes.tvTitle;
}
