package cut.backgroundapp.eraser.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An image view the user can zoom (two fingers) and pan (drag). The image is drawn through one
 * matrix: a bitmap pixel p shows at p * getCurrentZoom() + getTransForm().
 */
public class TouchImageView extends ImageView {
    public final Matrix matrix = new Matrix();
    /**
     * True while a one-finger drag moves the image.
     */
    public boolean pan;
    public float lastX;
    public float lastY;
    public float lastDistance;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public float[] values() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values;
    }

    /**
     * Screen pixels per bitmap pixel (the drawable may be density-scaled from the bitmap).
     */
    public float getCurrentZoom() {
        Drawable d = getDrawable();
        float ratio = d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null
                ? d.getIntrinsicWidth() / (float) ((BitmapDrawable) d).getBitmap().getWidth() : 1;
        return values()[Matrix.MSCALE_X] * ratio;
    }

    public PointF getTransForm() {
        float[] values = values();
        return new PointF(values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]);
    }

    public void setPan(boolean pan) {
        this.pan = pan;
    }

    /**
     * Fits the image into the view, centred.
     */
    public void resetZoom() {
        matrix.reset();
        Drawable d = getDrawable();
        if (d != null && getWidth() > 0 && getHeight() > 0 && d.getIntrinsicWidth() > 0) {
            float scale = Math.min(getWidth() / (float) d.getIntrinsicWidth(),
                    getHeight() / (float) d.getIntrinsicHeight());
            matrix.setScale(scale, scale);
            matrix.postTranslate((getWidth() - d.getIntrinsicWidth() * scale) / 2,
                    (getHeight() - d.getIntrinsicHeight() * scale) / 2);
        }
        setImageMatrix(matrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetZoom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = event.getPointerCount();
        float x = event.getX(0), y = event.getY(0), distance = 0;
        if (count > 1) {
            distance = (float) Math.hypot(event.getX(1) - x, event.getY(1) - y);
            x = (x + event.getX(1)) / 2;
            y = (y + event.getY(1)) / 2;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pan = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (count > 1 && lastDistance > 0) {
                    matrix.postScale(distance / lastDistance, distance / lastDistance, x, y);
                }
                if (count > 1 || pan) {
                    matrix.postTranslate(x - lastX, y - lastY);
                    setImageMatrix(matrix);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The remaining finger starts no pan until it is lifted and put down again.
                pan = false;
                distance = 0;
                break;
        }
        lastX = x;
        lastY = y;
        lastDistance = distance;
        return true;
    }
}
