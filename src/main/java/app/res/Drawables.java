/*
 * Gathers the eleven filter thumbnail drawable ids, filter1 to filter11, under one class for the
 * filter screen.
 */
package app.res;

/**
 * Filter thumbnail drawables, handed on from DrawableRes (the same values are pinned in
 * res/values/public.xml).
 */
public final class Drawables {

    /**
     * Values are read from DrawableRes rather than R, so they follow whatever DrawableRes holds.
     */
    public static final int filter1 = DrawableRes.filter1;
    public static final int filter2 = DrawableRes.filter2;
    public static final int filter3 = DrawableRes.filter3;
    public static final int filter4 = DrawableRes.filter4;
    public static final int filter5 = DrawableRes.filter5;
    public static final int filter6 = DrawableRes.filter6;
    public static final int filter7 = DrawableRes.filter7;
    public static final int filter8 = DrawableRes.filter8;
    public static final int filter9 = DrawableRes.filter9;
    public static final int filter10 = DrawableRes.filter10;
    public static final int filter11 = DrawableRes.filter11;
}
