package app.crop;

import whatsapp.custom.sticker.maker.R;

/**
 * View ids, handed on from the generated R; the shared ones are pinned in res/values/public.xml.
 */
public final class ViewIds {

    public static final int crop_view = R.id.crop_view;
    public static final int item = R.id.item;
    public static final int iv = R.id.iv;
    public static final int ivCancel = R.id.ivCancel;
    public static final int ivCheck = R.id.ivCheck;
    public static final int ivLoading = R.id.ivLoading;
    public static final int list = R.id.list;
    public static final int tv = R.id.tv;
}
