/*
 * Shows the options screen. The action bar title is set each time the fragment resumes. The layout
 * is inflated once and kept in rootView, OptionPreferenceFragment is placed in its frame through
 * the platform FragmentManager, and a native ad is shown in its container.
 */
package app.options;

import android.app.FragmentManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import whatsapp.custom.sticker.maker.MainActivity;
import whatsapp.custom.sticker.maker.R;

public class OptionFragment extends BaseEditorFragment {
    public View rootView;
    public FragmentManager fragmentManager;

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) this.getActivity()).getSupportActionBar().setTitle(R.string.about_us);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // reuse the view created before
        if (rootView != null) {
            return rootView;
        }
        rootView = inflater.inflate(R.layout.fragment_option, container, false);
        FrameLayout prefrenceFrame = (FrameLayout) rootView.findViewById(R.id.prefrenceFrame);
        // fragmentManager is assigned only in onCreate(); if onCreate() has not run first, this line throws
        // NullPointerException.
        fragmentManager.beginTransaction().replace(R.id.prefrenceFrame, new OptionPreferenceFragment()).commit();
        // nativeAdContainer is inherited. It is assigned before showNativeAd() is called.
        nativeAdContainer = (FrameLayout) rootView.findViewById(R.id.nativeAdContainerOptionFrag);
        showNativeAd();
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the framework android.app.FragmentManager, not the support one, so the fragment
        // it places must be a framework Fragment.
        fragmentManager = this.getActivity().getFragmentManager();
    }
}
