// Stand-in for AndroidX CoordinatorLayout: a FrameLayout whose children carry params f_2 with a behaviour (field a, type c_2) that may take over touches on its child.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class CoordinatorLayout extends FrameLayout {
    private View touchChild;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static c_2 behavior(View child) {
        return child.getLayoutParams() instanceof f_2 ? ((f_2) child.getLayoutParams()).a : null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (behavior(child) != null) behavior(child).onAttached(child);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) touchChild = null;
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            c_2 behavior = behavior(child);
            if (behavior != null && behavior.onInterceptTouchEvent(this, child, event)) {
                touchChild = child;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchChild == null && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (int i = getChildCount() - 1; i >= 0 && touchChild == null; i--) {
                View child = getChildAt(i);
                c_2 behavior = behavior(child);
                if (behavior != null && behavior.onTouchEvent(this, child, event)) touchChild = child;
            }
        } else if (touchChild != null && behavior(touchChild) != null) {
            return behavior(touchChild).onTouchEvent(this, touchChild, event);
        }
        return touchChild != null || super.onTouchEvent(event);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new f_2(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new f_2(params);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new f_2(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof f_2;
    }

    /** Behaviour attached to a child through its f_2 params. */
    public abstract static class c_2<V extends View> {
        /** Called when its child is added to the layout. */
        public void onAttached(V child) {
        }

        public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
            return false;
        }

        public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
            return false;
        }
    }

    /**
     * Child params with the behaviour in field a. Children inflated from XML get
     * none; children added from code (the bottom sheet of the app's sheet dialog) get a
     * BottomSheetBehavior, this app's only behaviour.
     */
    public static class f_2 extends FrameLayout.LayoutParams {
        public c_2 a;

        public f_2(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public f_2(int width, int height) {
            super(width, height);
            a = new BottomSheetBehavior<>();
        }

        public f_2(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof MarginLayoutParams) {
                MarginLayoutParams margins = (MarginLayoutParams) source;
                setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            }
            if (source instanceof FrameLayout.LayoutParams) gravity = ((FrameLayout.LayoutParams) source).gravity;
            a = source instanceof f_2 ? ((f_2) source).a : new BottomSheetBehavior<>();
        }
    }
}
