/*
 * Republishes the contrast screen's view ids as constants of this class, each equal to the R.id
 * field of the same name, so code can name these ids through this class instead of through R.
 */
package ui.contrast;

import whatsapp.custom.sticker.maker.R;

/**
 * View ids, handed on from the generated R; the shared ones are pinned in res/values/public.xml.
 */
public final class ContrastViewIds {

    public static final int contrastBannerAdsView = R.id.contrastBannerAdsView;
    public static final int contrastView = R.id.contrastView;
    public static final int controller = R.id.controller;
    public static final int ivCancel = R.id.ivCancel;
    public static final int ivCheck = R.id.ivCheck;
    public static final int ivLoading = R.id.ivLoading;
    public static final int llProcess = R.id.llProcess;
    public static final int rootBrightness = R.id.rootBrightness;
    public static final int seekBar = R.id.seekBar;
    public static final int tvProcess = R.id.tvProcess;
    public static final int tvTitle = R.id.tvTitle;
}
