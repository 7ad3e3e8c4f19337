package app.crop;

import whatsapp.custom.sticker.maker.R;

/**
 * Layout resource ids, handed on from the generated R so they always match the packaged layouts.
 */
public final class LayoutIds {

    public static final int fragment_crop = R.layout.fragment_crop;
    public static final int item_crop = R.layout.item_crop;
}
