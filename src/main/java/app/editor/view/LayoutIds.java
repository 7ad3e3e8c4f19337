package app.editor.view;

import whatsapp.custom.sticker.maker.R;

/**
 * Layout resource ids, handed on from the generated R so they always match the packaged layouts.
 */
public final class LayoutIds {

    public static final int fragment_eraser = R.layout.fragment_eraser;
}
