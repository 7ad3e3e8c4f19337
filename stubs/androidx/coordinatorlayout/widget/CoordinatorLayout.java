// Stand-in for AndroidX CoordinatorLayout: a FrameLayout whose children carry LayoutParams with a Behavior that may take over touches on its child.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Extends FrameLayout in this stub, so children are placed as a frame places them; the real
 * CoordinatorLayout extends ViewGroup and lays out children itself.
 */
public class CoordinatorLayout extends FrameLayout {
    private View touchChild;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private static Behavior behavior(View child) {
        return child.getLayoutParams() instanceof LayoutParams ? ((LayoutParams) child.getLayoutParams()).getBehavior() : null;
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
            Behavior behavior = behavior(child);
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
                Behavior behavior = behavior(child);
                if (behavior != null && behavior.onTouchEvent(this, child, event)) touchChild = child;
            }
        } else if (touchChild != null && behavior(touchChild) != null) {
            return behavior(touchChild).onTouchEvent(this, touchChild, event);
        }
        return touchChild != null || super.onTouchEvent(event);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new LayoutParams(params);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof LayoutParams;
    }

    /** Behavior attached to a child through its LayoutParams. */
    public abstract static class Behavior<V extends View> {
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
     * Child params with their behavior. Children inflated from XML get
     * none; children added from code (the bottom sheet of the app's sheet dialog) get a
     * BottomSheetBehavior, this app's only behaviour.
     */
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public Behavior mBehavior;

        public Behavior getBehavior() {
            return mBehavior;
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            // Ignores any layout_behavior attribute in this stub, so children inflated from XML
            // get no behavior; the real class reads that attribute and creates the named behavior.
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
            // In this stub, default params always carry a new BottomSheetBehavior; in the real
            // class they have no behavior unless one is set.
            mBehavior = new BottomSheetBehavior<>();
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof MarginLayoutParams) {
                MarginLayoutParams margins = (MarginLayoutParams) source;
                setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            }
            if (source instanceof FrameLayout.LayoutParams) gravity = ((FrameLayout.LayoutParams) source).gravity;
            mBehavior = source instanceof LayoutParams ? ((LayoutParams) source).getBehavior() : new BottomSheetBehavior<>();
        }
    }
}
