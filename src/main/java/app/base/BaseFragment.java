/*
 * Stores the fragment's arguments during onCreate. Also exposes inherited calls under other names:
 * the host activity, banner loading and the user-action hook.
 */
package app.base;

import android.app.Activity;
import android.os.Bundle;

import photo.editor.base.BannerFragment;

public class BaseFragment extends BannerFragment {

    /**
     * The fragment's arguments, set when it is created.
     */
    public Bundle arguments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so arguments is filled while the inherited onCreate runs;
        // getArguments gives null when no arguments were supplied.
        arguments = getArguments();
        super.onCreate(savedInstanceState);
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    public void loadBannerAds() {
        loadBannerAd();
    }

    public void afterClick() {
        onUserAction();
    }
}
