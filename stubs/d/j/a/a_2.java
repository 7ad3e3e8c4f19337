// Stand-in for the app's ad fragment base under its generated name d.j.a.a_2, written from its
// callers FilterFragment and AddTextFragment: banner container Z loaded by P() (through
// BannerFragment's loadBannerAd: ads are a plain stand-in, nothing is fetched) and Q() after a
// user action.
package d.j.a;

import android.view.ViewGroup;

import photo.editor.base.BannerFragment;

public class a_2 extends BannerFragment {

    public ViewGroup Z;

    public void P() {
        bannerAdsView = Z;
        loadBannerAd();
    }

    public void Q() {
        onUserAction();
    }
}
