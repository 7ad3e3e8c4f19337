// Stand-in for the AndroidX FragmentManager: runs transactions at once and moves each fragment to the activity's state (0 none, 1 created, 2 view, 3 started, 4 resumed).
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    public final FragmentActivity activity;
    public final FragmentHostCallback host;
    public final List<Fragment> added = new ArrayList<>();
    public int state;

    public FragmentManager(FragmentActivity activity) {
        this.activity = activity;
        host = new FragmentHostCallback(activity);
    }

    /** The added fragments (a copy, so callers may remove while iterating). */
    public List<Fragment> getFragments() {
        return new ArrayList<>(added);
    }

    /** Begins a transaction. */
    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        // The search starts from the first added fragment, so with a duplicate tag the oldest one
        // is returned; AndroidX looks from the most recently added.
        for (Fragment f : added) {
            if (tag != null && tag.equals(f.mTag)) {
                return f;
            }
        }
        return null;
    }

    public void dispatch(int newState) {
        state = newState;
        for (Fragment f : getFragments()) {
            move(f);
        }
    }

    public void add(Fragment f, int containerId, String tag) {
        // A fragment already held by a manager is skipped without error; AndroidX throws
        // IllegalStateException when the same fragment is added twice.
        if (f.mManager != null) {
            return;
        }
        f.mManager = this;
        f.mContainerId = containerId;
        f.mTag = tag;
        f.mDetached = false;
        added.add(f);
        move(f);
    }

    public void remove(Fragment f) {
        if (f != null && added.remove(f)) {
            f.mManager = null;
            move(f);
        }
    }

    public void detach(Fragment f, boolean detached) {
        if (f != null && f.mManager == this) {
            f.mDetached = detached;
            move(f);
        }
    }

    public void hide(Fragment f, boolean hidden) {
        if (f != null && f.mManager == this) {
            f.mHidden = hidden;
            if (f.mView != null) {
                f.mView.setVisibility(hidden ? View.GONE : View.VISIBLE);
            }
        }
    }

    public int target(Fragment f) {
        return f.mManager != this ? 0 : f.mDetached ? Math.min(state, 1) : state;
    }

    /** Steps the fragment up or down, one callback at a time, until it reaches its target. */
    public void move(Fragment f) {
        for (int s; (s = f.mState) != target(f); ) {
            if (s < target(f)) {
                f.mState = ++s;
                if (s == 1) {
                    f.mHost = host;
                    f.onAttach(activity);
                    f.onCreate(null);
                } else if (s == 2) {
                    f.performCreateView(f.mContainerId == 0 ? null : (ViewGroup) activity.findViewById(f.mContainerId));
                } else if (s == 3) {
                    f.onStart();
                } else {
                    f.onResume();
                }
            } else {
                f.mState = s - 1;
                if (s == 4) {
                    f.onPause();
                } else if (s == 3) {
                    f.onStop();
                } else if (s == 2) {
                    f.performDestroyView();
                } else {
                    f.onDestroy();
                    f.mHost = null;
                }
            }
        }
    }
}
