package app.photoeditor;

import whatsapp.custom.sticker.maker.R;

/**
 * Layout resource ids, handed on from the generated R so they always match the packaged layouts.
 */
public final class LayoutIds {

    public static final int add_text_dialog = R.layout.add_text_dialog;
    public static final int color_picker_item_list = R.layout.color_picker_item_list;
    public static final int fragment_add_text = R.layout.fragment_add_text;
}
