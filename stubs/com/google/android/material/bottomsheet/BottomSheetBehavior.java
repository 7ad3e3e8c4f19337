// Stand-in for Material's BottomSheetBehavior: lets the user drag its sheet down; past a third of its height the sheet hides and the callback (setBottomSheetCallback) hears STATE_HIDDEN, else it springs back.
package com.google.android.material.bottomsheet;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_COLLAPSED = 4;
    public static final int STATE_HIDDEN = 5;

    private BottomSheetCallback callback;
    private int state = STATE_EXPANDED;
    private View sheet;
    private float downY;
    private boolean pressed;

    public void setBottomSheetCallback(BottomSheetCallback newCallback) {
        callback = newCallback;
    }

    public int getState() {
        return state;
    }

    /** STATE_HIDDEN moves the sheet below its own height and hides it; any other state shows it in place. */
    public void setState(int newState) {
        if (sheet != null) {
            boolean hidden = newState == STATE_HIDDEN;
            sheet.setTranslationY(hidden ? sheet.getHeight() : 0);
            sheet.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
        }
        report(newState);
    }

    private void report(int newState) {
        if (newState == state) return;
        state = newState;
        if (callback != null && sheet != null) callback.onStateChanged(sheet, newState);
    }

    @Override
    public void onAttached(V child) {
        sheet = child;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            sheet = child;
            pressed = state != STATE_HIDDEN && event.getY() >= child.getTop() + child.getTranslationY();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && pressed && state != STATE_DRAGGING
                && event.getY() - downY > ViewConfiguration.get(child.getContext()).getScaledTouchSlop()
                && !canScrollUp(child)) {
            downY = event.getY();
            report(STATE_DRAGGING);
        }
        return state == STATE_DRAGGING;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || state != STATE_DRAGGING) {
            onInterceptTouchEvent(parent, child, event);
            return pressed;
        }
        float dragged = Math.max(0, event.getY() - downY);
        if (action == MotionEvent.ACTION_MOVE) {
            child.setTranslationY(dragged);
            if (callback != null) callback.onSlide(child, child.getHeight() == 0 ? 0 : -dragged / child.getHeight());
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setState(action == MotionEvent.ACTION_UP && dragged > child.getHeight() / 3f ? STATE_HIDDEN : STATE_EXPANDED);
        }
        return true;
    }

    /** True when some view inside the sheet is scrolled down, so a downward drag belongs to it. */
    private static boolean canScrollUp(View view) {
        if (view.canScrollVertically(-1)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == View.VISIBLE && canScrollUp(group.getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** Sheet callback: onStateChanged(sheet, state) on state changes, onSlide(sheet, offset) while sliding (0 in place, -1 hidden). */
    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(View bottomSheet, int newState);

        public abstract void onSlide(View bottomSheet, float slideOffset);
    }
}
