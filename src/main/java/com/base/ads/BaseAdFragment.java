/*
 * Points the inherited bannerAdsView at bannerContainer before the inherited banner load runs.
 */
package com.base.ads;

import android.view.ViewGroup;

import photo.editor.base.BannerFragment;

public class BaseAdFragment extends BannerFragment {

    public ViewGroup bannerContainer;

    @Override
    public void loadBannerAd() {
        bannerAdsView = bannerContainer;
        super.loadBannerAd();
    }
}
