package common.base.fragment;

import photo.editor.base.BannerFragment;

/**
 * Sets bannerAdsView and calls loadBanner().
 */
public class BaseAdFragment extends BannerFragment {

    public void afterClick() {
        onUserAction();
    }
}
