// Stand-in for the AndroidX fragment host: starts activities for a fragment and refreshes the options menu.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;

public class FragmentHostCallback {
    public final FragmentActivity activity;

    public FragmentHostCallback(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Request code -1 starts without a result; others come back to the fragment. */
    public void onStartActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        if (requestCode == -1) {
            activity.startActivity(intent, options);
        } else {
            activity.startActivityForResult(intent, activity.encodeRequest(fragment, requestCode), options);
        }
    }

    public void onSupportInvalidateOptionsMenu() {
        activity.invalidateOptionsMenu();
    }
}
