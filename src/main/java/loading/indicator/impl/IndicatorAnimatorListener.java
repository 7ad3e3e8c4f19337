/*
 * Copies each animator frame's value into one slot of the circle drawable's scales and asks for a
 * redraw, so the next draw() uses the new size; index is the circle number from start().
 */
package loading.indicator.impl;

import android.animation.ValueAnimator;

public class IndicatorAnimatorListener
        implements ValueAnimator.AnimatorUpdateListener {

    public final CircleIndicatorDrawable indicator;
    public final int index;

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        indicator.scales[index] = (Float) valueAnimator.getAnimatedValue();
        indicator.invalidateSelf();
    }

    public IndicatorAnimatorListener(CircleIndicatorDrawable circleIndicatorDrawable, int i) {
        this.indicator = circleIndicatorDrawable;
        this.index = i;
    }
}
