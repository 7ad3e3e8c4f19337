package app.emoji;

import whatsapp.custom.sticker.maker.R;

/**
 * Layout resource ids, handed on from the generated R so they always match the packaged layouts.
 */
public final class LayoutIds {

    public static final int fragment_bottom_sticker_emoji_dialog = R.layout.fragment_bottom_sticker_emoji_dialog;
    public static final int fragment_emoji = R.layout.fragment_emoji;
    public static final int row_emoji = R.layout.row_emoji;
}
