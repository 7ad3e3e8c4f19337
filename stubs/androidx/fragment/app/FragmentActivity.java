// Stand-in for the AndroidX FragmentActivity: hosts the fragment manager and hands lifecycle, options menu, permission and activity results to the fragments.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import java.util.HashMap;

public class FragmentActivity extends Activity {
    public final FragmentManager mFragments = new FragmentManager(this);
    /** Fragments waiting for a result, by the number in the request code's upper 16 bits. */
    public final HashMap<Integer, Fragment> mRequests = new HashMap<>();
    public int mLastRequest;

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragments go straight to the view state (2) here, so their views are built in onCreate;
        // AndroidX only creates fragments in onCreate and builds the views of added fragments when
        // the activity starts.
        mFragments.dispatch(2);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mFragments.dispatch(3);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFragments.dispatch(4);
    }

    @Override
    protected void onPause() {
        mFragments.dispatch(3);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mFragments.dispatch(2);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mFragments.dispatch(0);
        super.onDestroy();
    }

    /** Visible fragments with a menu (D) add their items. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean show = super.onCreateOptionsMenu(menu);
        for (Fragment f : mFragments.getFragments()) {
            if (f.mHasMenu && !f.mHidden && f.mState >= 2) {
                f.onCreateOptionsMenu(menu, getMenuInflater());
            }
        }
        return show;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (super.onOptionsItemSelected(item)) {
            return true;
        }
        for (Fragment f : mFragments.getFragments()) {
            if (f.mHasMenu && !f.mHidden && f.mState >= 2 && f.onOptionsItemSelected(item)) {
                return true;
            }
        }
        return false;
    }

    /** A request code that carries the asking fragment in its upper 16 bits. */
    public int encodeRequest(Fragment fragment, int requestCode) {
        mRequests.put(++mLastRequest, fragment);
        return (mLastRequest << 16) | (requestCode & 0xffff);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Fragment fragment = mRequests.remove(requestCode >>> 16);
        if (fragment != null) {
            fragment.onRequestPermissionsResult(requestCode & 0xffff, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Fragment fragment = mRequests.remove(requestCode >>> 16);
        if (fragment != null) {
            fragment.onActivityResult(requestCode & 0xffff, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
