package ui.contrast;

import whatsapp.custom.sticker.maker.R;

/**
 * Layout resource ids, handed on from the generated R so they always match the packaged layouts.
 */
public final class ContrastLayouts {

    public static final int fragment_contrast = R.layout.fragment_contrast;
}
