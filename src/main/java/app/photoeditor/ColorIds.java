/*
 * Gives the photo editor's code black, white and ten colour-picker resource ids under plain
 * constant names.
 */
package app.photoeditor;

import whatsapp.custom.sticker.maker.R;

/**
 * Colour resource ids, handed on from the generated R (res/values/colors.xml).
 */
public final class ColorIds {

    /**
     * Each value is a resource id, not a colour; resolve it through Resources or ContextCompat
     * before drawing with it.
     */
    public static final int black = R.color.black;
    /**
     * The picker ids stand in alphabetical order here, which fixes no order for how a picker lists
     * them.
     */
    public static final int blue_color_picker = R.color.blue_color_picker;
    public static final int brown_color_picker = R.color.brown_color_picker;
    public static final int green_color_picker = R.color.green_color_picker;
    public static final int orange_color_picker = R.color.orange_color_picker;
    public static final int red_color_picker = R.color.red_color_picker;
    public static final int red_orange_color_picker = R.color.red_orange_color_picker;
    public static final int sky_blue_color_picker = R.color.sky_blue_color_picker;
    public static final int violet_color_picker = R.color.violet_color_picker;
    public static final int white = R.color.white;
    public static final int yellow_color_picker = R.color.yellow_color_picker;
    public static final int yellow_green_color_picker = R.color.yellow_green_color_picker;
}
