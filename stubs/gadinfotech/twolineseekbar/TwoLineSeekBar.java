// Stand-in for the TwoLineSeekBar library view: a horizontal seek bar over [min, max] whose highlighted line runs from a base value to the thumb; values snap to a step.
package gadinfotech.twolineseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class TwoLineSeekBar extends View {

    /** onSeekChanged(value, step) on every change; when the finger lifts, onSeekStopped and hideProgress. */
    public interface OnSeekChangeListener {
        void onSeekChanged(float value, float step);

        default void onSeekStopped(float value, float step) {
        }

        default void hideProgress(float value, float step) {
        }
    }

    private int min = 0, max = 100, base = 0;
    private float step = 1, value = 0;
    private OnSeekChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private final int accent;

    public TwoLineSeekBar(Context context) {
        this(context, null);
    }

    public TwoLineSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue color = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, color, true);
        accent = color.data != 0 ? color.data : Color.WHITE;
    }

    /** Puts the thumb back on the base value, without telling the listener. */
    public void reset() {
        value = base;
        invalidate();
    }

    /** The value range, the base value the highlighted line starts from, and the step values snap to. */
    public void setRange(int min, int max, int base, float step) {
        this.min = min;
        this.max = Math.max(min, max);
        this.base = Math.max(min, Math.min(this.max, base));
        this.step = step > 0 ? step : 1;
        value = Math.max(min, Math.min(this.max, value));
        invalidate();
    }

    /** Moves the thumb to value (clamped and snapped) and tells the listener. */
    public void setValue(float newValue) {
        float clamped = Math.max(min, Math.min(max, newValue));
        value = min + Math.round((clamped - min) / step) * step;
        invalidate();
        if (listener != null) listener.onSeekChanged(value, step);
    }

    public float getValue() {
        return value;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private float thumbRadius() {
        return 8 * density;
    }

    private float xOf(float v) {
        float left = getPaddingLeft() + thumbRadius();
        float width = getWidth() - getPaddingRight() - thumbRadius() - left;
        return left + (max == min ? 0 : (v - min) / (max - min) * width);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                resolveSize(Math.round(32 * density) + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        paint.setColor(Color.LTGRAY);
        paint.setStrokeWidth(2 * density);
        canvas.drawLine(xOf(min), y, xOf(max), y, paint);
        paint.setColor(accent);
        paint.setStrokeWidth(4 * density);
        canvas.drawLine(xOf(base), y, xOf(value), y, paint);
        canvas.drawCircle(xOf(value), y, thumbRadius(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float left = xOf(min), right = xOf(max);
        float fraction = right > left ? (event.getX() - left) / (right - left) : 0;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        if (action != MotionEvent.ACTION_CANCEL) setValue(min + fraction * (max - min));
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && listener != null) {
            listener.onSeekStopped(value, step);
            listener.hideProgress(value, step);
        }
        return true;
    }
}
