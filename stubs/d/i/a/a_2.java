// Stand-in for the FragNav fragment stack controller (generated name d.i.a.a_2), written from MainActivity, which runs the setup inline: one Stack of fragment tags per root in `i`.
package d.i.a;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class a_2 {
    /** Saved-state keys: tag count, selected index, current tag, stacks. */
    public static final String q = "tag_count", r = "selected_index", s = "current_fragment", t = "fragment_stacks";

    /** Root fragments given as a list (MainActivity uses the listener `c` instead). */
    public List<Fragment> a;
    /** Default transaction options. */
    public d.i.a.c_2 b_4;
    public b_2 c;
    public c_2 d_4;
    /** 0: a covered fragment is detached, otherwise hidden. */
    public int f;
    /** Create every root at once. */
    public boolean g;
    /** Selected stack. */
    public int h;
    public List<Stack<String>> i = new ArrayList<>();
    /** Tags made so far. */
    public int j_3;
    /** Current fragment and dialog fragment. */
    public Fragment k;
    public DialogFragment l;
    public d.i.a.d.a_2 m = new d.i.a.d.a_2();
    public final FragmentManager o;
    public final int p_3;

    public a_2(FragmentManager manager, int containerId) {
        o = manager;
        p_3 = containerId;
    }

    /** Root fragment for an index. */
    public Fragment a(int index) {
        return c != null ? c.a(index) : a.get(index);
    }

    /** A new unique tag. */
    public String a(Fragment fragment) {
        return fragment.getClass().getName() + ++j_3;
    }

    public Fragment a(String tag) {
        return o.findFragmentByTag(tag);
    }

    /** Current fragment. */
    public Fragment a() {
        if (k == null && h < i.size() && !i.get(h).isEmpty()) {
            k = a(i.get(h).peek());
        }
        return k;
    }

    /** Is the current stack at its root. */
    public boolean b() {
        return h >= i.size() || i.get(h).size() <= 1;
    }

    /** Show (rather than hide) the other roots. */
    public boolean e() {
        return f == 2;
    }

    public FragmentTransaction a(d.i.a.c_2 options, boolean popping, boolean animated) {
        return o.beginTransaction();
    }

    public void a(FragmentTransaction transaction, Fragment fragment) {
        transaction.remove(fragment);
    }

    public void a(FragmentTransaction transaction, int containerId, Fragment fragment, String tag) {
        transaction.add(containerId, fragment, tag);
    }

    public void a(FragmentTransaction transaction, d.i.a.c_2 options) {
        transaction.commit();
    }

    /** Push: cover the current fragment and add the new one on the current stack. */
    public void a(Fragment fragment, d.i.a.c_2 options) {
        FragmentTransaction transaction = a(options, false, false);
        Fragment current = a();
        if (current != null) {
            if (f == 0) {
                transaction.detach(current);
            } else {
                transaction.hide(current);
            }
        }
        String tag = a(fragment);
        i.get(h).push(tag);
        a(transaction, p_3, fragment, tag);
        a(transaction, options);
        k = fragment;
        if (d_4 != null) {
            d_4.a(fragment, d_2.PUSH);
        }
    }

    /** Pop: remove the current fragment and bring back the one below it. */
    public void c() {
        if (b()) {
            return;
        }
        FragmentTransaction transaction = a(b_4, true, false);
        a(transaction, a(i.get(h).pop()));
        k = a(i.get(h).peek());
        if (k != null) {
            transaction.show(k).attach(k);
        }
        a(transaction, b_4);
        if (d_4 != null) {
            d_4.a(k, d_2.POP);
        }
    }

    /** Gives the root fragments. */
    public interface b_2 {
        Fragment a(int index);

        int b();
    }

    /** Told about every change. */
    public interface c_2 {
        void a(Fragment fragment, int index);

        void a(Fragment fragment, d_2 direction);
    }

    public enum d_2 { PUSH, POP }
}
