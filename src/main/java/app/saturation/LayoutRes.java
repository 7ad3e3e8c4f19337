package app.saturation;

import whatsapp.custom.sticker.maker.R;

/**
 * Layout resource ids, handed on from the generated R so they always match the packaged layouts.
 */
public final class LayoutRes {

    public static final int fragment_saturation = R.layout.fragment_saturation;
}
