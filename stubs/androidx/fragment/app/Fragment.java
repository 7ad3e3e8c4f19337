// Stand-in for the AndroidX Fragment, written from this app's calls: each real-name callback's default body calls its generated name, so subclasses may override either one.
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

import b.l.a.e_2;
import b.l.a.i_2;
import b.l.a.j_2;

public class Fragment {
    /** Arguments. */
    public Bundle g;
    /** Host while attached. */
    public i_2 t;
    /** Has an options menu. */
    public boolean D;
    /** Hidden. */
    public boolean z;
    /** Tag given when added. */
    public String y_2;
    /** Managed by b.l.a.j_2: lifecycle state (0 none .. 4 resumed), container, view. */
    public int mState, mContainerId;
    public boolean mDetached;
    public View mView;
    public j_2 mManager, mChild;

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
        b(savedInstanceState);
    }

    public void b(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        a(view, savedInstanceState);
    }

    public void a(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
        I();
    }

    public void I() {
    }

    public void onResume() {
        H();
    }

    public void H() {
    }

    public void onPause() {
        G();
    }

    public void G() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        a(requestCode, resultCode, data);
    }

    public void a(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        a(requestCode, permissions, grantResults);
    }

    public void a(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        a(menu, inflater);
    }

    public void a(Menu menu, MenuInflater inflater) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return a(item);
    }

    public boolean a(MenuItem item) {
        return false;
    }

    public e_2 k() {
        return t == null ? null : t.activity;
    }

    public FragmentActivity getActivity() {
        return (FragmentActivity) k();
    }

    public Context o() {
        return k();
    }

    public Context getContext() {
        return k();
    }

    public Resources v() {
        return o().getResources();
    }

    public Resources getResources() {
        return v();
    }

    public String a(int resId) {
        return v().getString(resId);
    }

    public String getString(int resId) {
        return a(resId);
    }

    public Bundle getArguments() {
        return g;
    }

    public void setArguments(Bundle args) {
        g = args;
    }

    public void e(Bundle args) {
        g = args;
    }

    public View getView() {
        return mView;
    }

    public boolean z() {
        return t != null && mManager != null;
    }

    public boolean isAdded() {
        return z();
    }

    /** Child fragment manager (nothing is added to it in this app). */
    public j_2 n() {
        if (mChild == null) {
            mChild = new j_2(k());
        }
        return mChild;
    }

    /** Asks through the activity; the result comes back to onRequestPermissionsResult. */
    public void requestPermissions(String[] permissions, int requestCode) {
        if (t == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        t.activity.requestPermissions(permissions, t.activity.encodeRequest(this, requestCode));
    }

    public void a(String[] permissions, int requestCode) {
        requestPermissions(permissions, requestCode);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        t.a(this, intent, requestCode, null);
    }

    /** Builds the view and puts it into the container (called by the fragment manager). */
    public void performCreateView(ViewGroup container) {
        mView = onCreateView(k().getLayoutInflater(), container, null);
        if (mView == null) {
            return;
        }
        if (mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        onViewCreated(mView, null);
        if (z) {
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
