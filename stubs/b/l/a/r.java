// Stand-in for the AndroidX FragmentTransaction (generated name b.l.a.r): collects operations and runs them, in order, on commit.
package b.l.a;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class r {
    public final j_2 manager;
    public final List<Runnable> ops = new ArrayList<>();

    public r(j_2 manager) {
        this.manager = manager;
    }

    public r add(int containerId, Fragment fragment, String tag) {
        ops.add(() -> manager.add(fragment, containerId, tag));
        return this;
    }

    /** Adds without a container (dialog fragments). */
    public r add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    public r remove(Fragment fragment) {
        ops.add(() -> manager.remove(fragment));
        return this;
    }

    /** Detach: the view is destroyed, the fragment stays created. */
    public r b(Fragment fragment) {
        ops.add(() -> manager.detach(fragment, true));
        return this;
    }

    /** Hide. */
    public r c(Fragment fragment) {
        ops.add(() -> manager.hide(fragment, true));
        return this;
    }

    /** Attach and show. */
    public r d(Fragment fragment) {
        ops.add(() -> {
            manager.hide(fragment, false);
            manager.detach(fragment, false);
        });
        return this;
    }

    public int commit() {
        for (Runnable op : ops) {
            op.run();
        }
        ops.clear();
        if (manager.activity != null) {
            manager.activity.invalidateOptionsMenu();
        }
        return 0;
    }
}
