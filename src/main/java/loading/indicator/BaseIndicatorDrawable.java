/*
 * Draws three filled white circles in a row and pulses them by animating each circle's scale. On
 * first use, start() builds three repeating animators, each paired with a listener that writes one
 * entry of the subclass's scales array and asks for a redraw, and draw() reads those scales. Both
 * methods cast this to CircleIndicatorDrawable, so any other subclass throws ClassCastException
 * there. stop() detaches the listeners and ends the animators, and the listeners map lets a later
 * start() attach them again.
 */
package loading.indicator;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;

import loading.indicator.impl.CircleIndicatorDrawable;
import loading.indicator.impl.IndicatorAnimatorListener;

public abstract class BaseIndicatorDrawable extends Drawable implements Animatable {
    public ArrayList<ValueAnimator> animators;
    /**
     * Kept apart from the animators because stop() removes their update listeners and start()
     * re-adds them from this map.
     */
    public HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> listeners = new HashMap();
    public boolean started;

    public static final Rect EMPTY_BOUNDS = new Rect();

    public int alpha = 255;

    /**
     * Starts as an empty rect, so width and height read 0 until onBoundsChange runs.
     */
    public Rect bounds = EMPTY_BOUNDS;

    public Paint paint;

    @Override
    public void draw(Canvas canvas) {
        Paint paint = this.paint;
        CircleIndicatorDrawable indicator = (CircleIndicatorDrawable) this;
        // Example with 100x60 bounds: radius = (60 - 8) / 6 ≈ 8.67, diameter ≈ 17.33, startX = 50
        // - 21.33 ≈ 28.67. That puts the centers at about 28.67, 50 and 71.33, so the middle
        // circle sits at the center.
        float radius = (Math.min(indicator.getWidth(), indicator.getHeight()) - 8.0F) / 6.0F;
        // The division is done on ints before the float conversion, so a width of 101 gives 50.
        float centerX = indicator.getWidth() / 2;
        float diameter = 2.0F * radius;
        float startX = centerX - (diameter + 4.0F);
        float centerY = indicator.getHeight() / 2;
        // three circles side by side, 4px apart, each scaled by its own animator
        for (int i = 0; i < 3; i++) {
            // save and restore keep each circle's translate and scale from carrying over into the
            // next circle.
            canvas.save();
            float position = i;
            canvas.translate(position * 4.0F + (diameter * position + startX), centerY);
            float[] scales = indicator.scales;
            canvas.scale(scales[i], scales[i]);
            canvas.drawCircle(0.0F, 0.0F, radius, paint);
            canvas.restore();
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Stored as a new Rect, so later changes to the passed rect don't alter it.
        this.bounds = new Rect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public int getHeight() {
        return bounds.height();
    }

    public int getWidth() {
        return bounds.width();
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public int getOpacity() {
        // Only the circles are painted; the rest of the bounds stays see-through.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public void start() {
        if (!started) {
            CircleIndicatorDrawable indicator = (CircleIndicatorDrawable) this;
            ArrayList<ValueAnimator> animators = new ArrayList<>();
            // Each circle starts 120 ms after the one before it, so the pulse runs left to right.
            int[] delays = {120, 240, 360};
            for (int i = 0; i < 3; i++) {
                // Each cycle shrinks a circle to 30% and back over 750 ms, and repeats forever.
                ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.3F, 1.0F);
                animator.setDuration(750L);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setStartDelay(delays[i]);
                IndicatorAnimatorListener updateListener = new IndicatorAnimatorListener(indicator, i);
                indicator.listeners.put(animator, updateListener);
                animators.add(animator);
            }
            this.animators = animators;
            started = true;
        }
        if (animators == null) return;
        // Only the first animator's state is checked; if it has started, the rest are taken as
        // started too.
        boolean allStarted = false;
        for (ValueAnimator anim : animators) {
            allStarted = anim.isStarted();
            break;
        }
        if (allStarted) return;
        for (int i = 0; i < animators.size(); i++) {
            ValueAnimator animator = animators.get(i);
            ValueAnimator.AnimatorUpdateListener updateListener = listeners.get(animator);
            if (updateListener != null) {
                // Listeners are attached here rather than when they are created, so a start()
                // after stop() attaches them again.
                animator.addUpdateListener(updateListener);
            }
            animator.start();
        }
        invalidateSelf();
    }

    @Override
    public void stop() {
        ArrayList<ValueAnimator> animators = this.animators;
        if (animators == null) {
            return;
        }

        for (ValueAnimator animator : animators) {
            if (animator != null && animator.isStarted()
            ) {
                animator.removeAllUpdateListeners();
                // The listeners were removed before end(), so the scales keep their last animated
                // values.
                animator.end();
            }
        }
    }

    @Override
    public boolean isRunning() {
        if (animators == null) {
            return false;
        }
        for (ValueAnimator animator : animators) {
            // Reports only the first animator's state.
            return animator.isRunning();
        }
        return false;
    }

    public BaseIndicatorDrawable() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

}
