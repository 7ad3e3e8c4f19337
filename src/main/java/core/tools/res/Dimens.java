package core.tools.res;

import whatsapp.custom.sticker.maker.R;

/**
 * Dimension resource ids, handed on from the generated R (res/values/dimens.xml).
 */
public final class Dimens {

    public static final int ucrop_height_wrapper_controls = R.dimen.ucrop_height_wrapper_controls;
}
