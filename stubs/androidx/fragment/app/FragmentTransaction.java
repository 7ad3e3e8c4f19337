// Stand-in for the AndroidX FragmentTransaction: collects operations and runs them, in order, on commit.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    public final FragmentManager manager;
    public final List<Runnable> ops = new ArrayList<>();

    public FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerId, Fragment fragment, String tag) {
        ops.add(() -> manager.add(fragment, containerId, tag));
        return this;
    }

    /** Adds without a container (dialog fragments). */
    public FragmentTransaction add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(() -> manager.remove(fragment));
        return this;
    }

    /** Detach: the view is destroyed, the fragment stays created. */
    public FragmentTransaction detach(Fragment fragment) {
        ops.add(() -> manager.detach(fragment, true));
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        ops.add(() -> manager.hide(fragment, true));
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        ops.add(() -> manager.hide(fragment, false));
        return this;
    }

    /** Attach: the view is made again. */
    public FragmentTransaction attach(Fragment fragment) {
        ops.add(() -> manager.detach(fragment, false));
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
