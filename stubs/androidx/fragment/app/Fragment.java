// Stand-in for the AndroidX Fragment.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** Arguments. */
    public Bundle mArguments;
    /** Host while attached. */
    public FragmentHostCallback mHost;
    /** Has an options menu. */
    public boolean mHasMenu;
    /** Hidden. */
    public boolean mHidden;
    /** Tag given when added. */
    public String mTag;
    /** Managed by FragmentManager: lifecycle state (0 none .. 4 resumed), container, view. */
    public int mState, mContainerId;
    public boolean mDetached;
    public View mView;
    public FragmentManager mManager, mChild;

    /**
     * Every lifecycle callback here is empty and nothing checks that an override calls super;
     * AndroidX throws SuperNotCalledException when an override of onAttach, onCreate, onStart or a
     * like callback skips it.
     */
    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    public FragmentActivity getActivity() {
        return mHost == null ? null : mHost.activity;
    }

    public Context getContext() {
        return getActivity();
    }

    public Resources getResources() {
        // When the fragment is not attached this throws NullPointerException, because getContext()
        // is null; AndroidX throws IllegalStateException in that case.
        return getContext().getResources();
    }

    public String getString(int resId) {
        return getResources().getString(resId);
    }

    public Bundle getArguments() {
        return mArguments;
    }

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public String getTag() {
        return mTag;
    }

    public View getView() {
        return mView;
    }

    public boolean isAdded() {
        return mHost != null && mManager != null;
    }

    /** Child fragment manager (nothing is added to it in this app). */
    public FragmentManager getChildFragmentManager() {
        // A manager is made even when the fragment is not attached, with a null activity; AndroidX
        // throws IllegalStateException instead.
        if (mChild == null) {
            mChild = new FragmentManager(getActivity());
        }
        return mChild;
    }

    /** Asks through the activity; the result comes back to onRequestPermissionsResult. */
    public void requestPermissions(String[] permissions, int requestCode) {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        mHost.activity.requestPermissions(permissions, mHost.activity.encodeRequest(this, requestCode));
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        mHost.onStartActivityFromFragment(this, intent, requestCode, null);
    }

    /** Builds the view and puts it into the container (called by the fragment manager). */
    public void performCreateView(ViewGroup container) {
        mView = onCreateView(getActivity().getLayoutInflater(), container, null);
        if (mView == null) {
            return;
        }
        if (mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        onViewCreated(mView, null);
        if (mHidden) {
            mView.setVisibility(View.GONE);
        }
        if (container != null) {
            container.addView(mView);
        }
    }

    public void performDestroyView() {
        onDestroyView();
        if (mView != null && mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        mView = null;
    }
}
