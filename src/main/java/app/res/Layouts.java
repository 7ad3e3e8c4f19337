package app.res;

import whatsapp.custom.sticker.maker.R;

/**
 * Layout resource ids, handed on from the generated R so they always match the packaged layouts.
 */
public final class Layouts {

    public static final int fragment_filter = R.layout.fragment_filter;
    public static final int item_filter = R.layout.item_filter;
}
