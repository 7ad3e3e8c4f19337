/*
 * Points the inherited bannerAdsView at bannerAdContainer before the inherited banner load runs.
 */
package app.ads.ui;

import android.view.ViewGroup;

import photo.editor.base.BannerFragment;

public class AdFragment extends BannerFragment {

    public ViewGroup bannerAdContainer;

    @Override
    public void loadBannerAd() {
        bannerAdsView = bannerAdContainer;
        super.loadBannerAd();
    }
}
