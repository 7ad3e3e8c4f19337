// Stand-in for the AndroidX fragment host (generated name b.l.a.i_2): starts activities for a fragment and refreshes the options menu.
package b.l.a;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class i_2 {
    public final e_2 activity;

    public i_2(e_2 activity) {
        this.activity = activity;
    }

    /** Request code -1 starts without a result; others come back to the fragment. */
    public void a(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        if (requestCode == -1) {
            activity.startActivity(intent, options);
        } else {
            activity.startActivityForResult(intent, activity.encodeRequest(fragment, requestCode), options);
        }
    }

    public void b() {
        activity.invalidateOptionsMenu();
    }
}
