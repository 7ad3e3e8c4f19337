// Stand-in for the PhotoEditor library's multi-touch listener, written from the app's calls.
package i.a.a;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;

/** Drags an added view with one finger, scales it with two (when pinch zoom is on), reports taps to p. */
public class g_2 implements View.OnTouchListener {
    /** Tap and long-press handling of one added view (k_2 for text, l_2 for emoji). */
    public interface c_3 {
        void a();

        void b();
    }

    public c_3 p;
    private final boolean pinchZoom;
    private final h_2 listener;
    private float lastX = Float.NaN, lastY, downX, downY, lastSpan;
    private boolean moved;

    /** deleteView, parent and source are accepted as the caller passes them; dragging needs none of them. */
    public g_2(View deleteView, ViewGroup parent, ImageView source, boolean pinchZoom, h_2 listener) {
        this.pinchZoom = pinchZoom;
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        y type = view.getTag() instanceof y ? (y) view.getTag() : null;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = downX = event.getRawX();
                lastY = downY = event.getRawY();
                moved = false;
                view.bringToFront();
                if (listener != null && type != null) {
                    listener.a(type);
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
                if (!moved && p != null) {
                    if (event.getEventTime() - event.getDownTime() >= ViewConfiguration.getLongPressTimeout()) {
                        p.b();
                    } else {
                        p.a();
                    }
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                if (listener != null && type != null) {
                    listener.b(type);
                }
                break;
        }
        return true;
    }

    private static float span(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
