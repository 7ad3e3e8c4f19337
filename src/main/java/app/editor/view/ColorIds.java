package app.editor.view;

import whatsapp.custom.sticker.maker.R;

/**
 * Colour resource ids, handed on from the generated R (res/values/colors.xml).
 */
public final class ColorIds {

    public static final int color_selected_item = R.color.color_selected_item;
    public static final int white = R.color.white;
}
