// Stand-in for the PhotoEditor library's multi-touch listener.
package ja.burhanrashid52.photoeditor;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

/** Drags an added view with one finger, scales it with two (when pinch zoom is on), reports taps to p. */
public class MultiTouchListener implements View.OnTouchListener {
    /** Tap and long-press handling of one added view (TextGestureControl for text, EmojiGestureControl for emoji). */
    public interface OnGestureControl {
        void onClick();

        void onLongClick();
    }

    public OnGestureControl mOnGestureControl;
    private final boolean pinchZoom;
    private final OnPhotoEditorListener listener;
    private float lastX = Float.NaN, lastY, downX, downY, lastSpan;
    private boolean moved;

    /** deleteView, parent and source are accepted as the caller passes them; dragging needs none of them. */
    public MultiTouchListener(View deleteView, ViewGroup parent, ImageView source, boolean pinchZoom, OnPhotoEditorListener listener) {
        // A view released over deleteView is not removed in this stub, unlike in the library.
        this.pinchZoom = pinchZoom;
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ViewType type = view.getTag() instanceof ViewType ? (ViewType) view.getTag() : null;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = downX = event.getRawX();
                lastY = downY = event.getRawY();
                moved = false;
                view.bringToFront();
                if (listener != null && type != null) {
                    listener.onStartViewChangeListener(type);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastSpan = span(event);
                lastX = Float.NaN;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                lastX = Float.NaN;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    float span = span(event);
                    if (pinchZoom && lastSpan > 0 && span > 0) {
                        // Two fingers only scale here, clamped between 0.3 and 8, while the
                        // library's listener also rotates the view with the two-finger gesture.
                        float scale = Math.max(0.3f, Math.min(8f, view.getScaleX() * span / lastSpan));
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                    lastSpan = span;
                    moved = true;
                } else if (!Float.isNaN(lastX)) {
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    float slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                    moved |= Math.hypot(event.getRawX() - downX, event.getRawY() - downY) > slop;
                }
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                if (!moved && mOnGestureControl != null) {
                    // A long press is reported only when the finger lifts, judged by elapsed time,
                    // while the library reports it from a gesture detector with the finger still
                    // down.
                    if (event.getEventTime() - event.getDownTime() >= ViewConfiguration.getLongPressTimeout()) {
                        mOnGestureControl.onLongClick();
                    } else {
                        mOnGestureControl.onClick();
                    }
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                if (listener != null && type != null) {
                    listener.onStopViewChangeListener(type);
                }
                break;
        }
        return true;
    }

    private static float span(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
