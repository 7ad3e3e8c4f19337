package photo.editor.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's screens: the ad containers, the user-action hook and the keyboard helper. Ads
 * are a plain stand-in: nothing is fetched, so every ad container stays empty. The other ad bases
 * extend this one and point their own names at bannerAdsView and loadBannerAd().
 */
public class BannerFragment extends Fragment {

    public ViewGroup bannerAdsView, bannerView, nativeAdContainer;

    /**
     * Loads the banner into bannerAdsView; the stand-in fetches none and leaves it empty.
     */
    public void loadBannerAd() {
        if (bannerAdsView != null) {
            bannerAdsView.removeAllViews();
        }
    }

    /**
     * The same banner, for screens that set bannerView (or bannerAdsView).
     */
    public void loadBanner() {
        if (bannerView != null) {
            bannerAdsView = bannerView;
        }
        loadBannerAd();
    }

    /**
     * The native ad in nativeAdContainer; the stand-in fetches none and leaves it empty.
     */
    public void showNativeAd() {
        if (nativeAdContainer != null) {
            nativeAdContainer.removeAllViews();
        }
    }

    /**
     * Called after each user action; the real app times its interstitial ads here, the stand-in
     * shows none.
     */
    public void onUserAction() {
    }

    public void hideKeyboard() {
        Activity activity = getActivity();
        View focus = activity == null ? null : activity.getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
