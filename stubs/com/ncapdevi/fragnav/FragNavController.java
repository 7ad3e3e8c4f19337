// Stand-in for the FragNav fragment stack controller; MainActivity runs its setup inline: one Stack of fragment tags per root in fragmentStacksTags.
package com.ncapdevi.fragnav;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ncapdevi.fragnav.tabhistory.FragNavTabHistoryController;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class FragNavController {
    /** Covered fragments are detached (0) or removed (3); with any other strategy they are hidden. */
    public static final int DETACH = 0, REMOVE = 3;
    /** Saved-state keys: tag count, selected index, current tag, stacks. */
    public static final String EXTRA_TAG_COUNT = "tag_count", EXTRA_SELECTED_TAB_INDEX = "selected_index", EXTRA_CURRENT_FRAGMENT = "current_fragment", EXTRA_FRAGMENT_STACK = "fragment_stacks";

    /** Root fragments given as a list (MainActivity uses rootFragmentListener instead). */
    public List<Fragment> rootFragments;
    /** Default transaction options. */
    public FragNavTransactionOptions defaultTransactionOptions;
    public RootFragmentListener rootFragmentListener;
    public TransactionListener transactionListener;
    public int fragmentHideStrategy;
    /** Create every root at once. */
    public boolean createEager;
    /** Selected stack. */
    public int currentStackIndex;
    public List<Stack<String>> fragmentStacksTags = new ArrayList<>();
    /** Tags made so far. */
    public int tagCount;
    /** Current fragment and dialog fragment. */
    public Fragment mCurrentFrag;
    public DialogFragment mCurrentDialogFrag;
    public FragNavTabHistoryController fragNavTabHistoryController = new FragNavTabHistoryController();
    public final FragmentManager fragmentManager;
    public final int containerId;

    public FragNavController(FragmentManager manager, int containerId) {
        fragmentManager = manager;
        this.containerId = containerId;
    }

    /** Root fragment for an index. */
    public Fragment getRootFragment(int index) {
        return rootFragmentListener != null ? rootFragmentListener.getRootFragment(index) : rootFragments.get(index);
    }

    /** A new unique tag. */
    public String generateTag(Fragment fragment) {
        return fragment.getClass().getName() + ++tagCount;
    }

    public Fragment getFragment(String tag) {
        return fragmentManager.findFragmentByTag(tag);
    }

    /** Current fragment. */
    public Fragment getCurrentFrag() {
        if (mCurrentFrag == null && currentStackIndex < fragmentStacksTags.size() && !fragmentStacksTags.get(currentStackIndex).isEmpty()) {
            mCurrentFrag = getFragment(fragmentStacksTags.get(currentStackIndex).peek());
        }
        return mCurrentFrag;
    }

    /** Is the current stack at its root. */
    public boolean isRootFragment() {
        return currentStackIndex >= fragmentStacksTags.size() || fragmentStacksTags.get(currentStackIndex).size() <= 1;
    }

    public boolean shouldRemoveAttachOnSwitch() {
        return fragmentHideStrategy == REMOVE;
    }

    public FragmentTransaction createTransactionWithOptions(FragNavTransactionOptions options, boolean popping, boolean animated) {
        return fragmentManager.beginTransaction();
    }

    public void removeFragment(FragmentTransaction transaction, Fragment fragment) {
        transaction.remove(fragment);
    }

    public void addFragment(FragmentTransaction transaction, int containerId, Fragment fragment, String tag) {
        transaction.add(containerId, fragment, tag);
    }

    public void commitTransaction(FragmentTransaction transaction, FragNavTransactionOptions options) {
        transaction.commit();
    }

    /** Push: cover the current fragment and add the new one on the current stack. */
    public void pushFragment(Fragment fragment, FragNavTransactionOptions options) {
        FragmentTransaction transaction = createTransactionWithOptions(options, false, false);
        Fragment current = getCurrentFrag();
        if (current != null) {
            if (fragmentHideStrategy == DETACH) {
                transaction.detach(current);
            } else {
                transaction.hide(current);
            }
        }
        String tag = generateTag(fragment);
        fragmentStacksTags.get(currentStackIndex).push(tag);
        addFragment(transaction, containerId, fragment, tag);
        commitTransaction(transaction, options);
        mCurrentFrag = fragment;
        if (transactionListener != null) {
            transactionListener.onFragmentTransaction(fragment, TransactionType.PUSH);
        }
    }

    /** Pop: remove the current fragment and bring back the one below it. */
    public void popFragment() {
        if (isRootFragment()) {
            return;
        }
        FragmentTransaction transaction = createTransactionWithOptions(defaultTransactionOptions, true, false);
        removeFragment(transaction, getFragment(fragmentStacksTags.get(currentStackIndex).pop()));
        mCurrentFrag = getFragment(fragmentStacksTags.get(currentStackIndex).peek());
        if (mCurrentFrag != null) {
            transaction.show(mCurrentFrag).attach(mCurrentFrag);
        }
        commitTransaction(transaction, defaultTransactionOptions);
        if (transactionListener != null) {
            transactionListener.onFragmentTransaction(mCurrentFrag, TransactionType.POP);
        }
    }

    /** Gives the root fragments. */
    public interface RootFragmentListener {
        Fragment getRootFragment(int index);

        int getNumberOfRootFragments();
    }

    /** Told about every change. */
    public interface TransactionListener {
        void onTabTransaction(Fragment fragment, int index);

        void onFragmentTransaction(Fragment fragment, TransactionType transactionType);
    }

    public enum TransactionType { PUSH, POP }
}
