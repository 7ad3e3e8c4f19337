// Stand-in for CropIwa's crop view.
package com.steelkiwi.cropiwa;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.steelkiwi.cropiwa.config.CropIwaOverlayConfig;
import com.steelkiwi.cropiwa.config.CropIwaSaveConfig;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Shows the image fitted in the view with a crop frame over it. A fixed ratio gives the largest
 * centred frame of that ratio, free crop starts with the whole image. Dragging moves the frame;
 * in free crop, dragging a corner resizes it.
 */
public class CropIwaView extends View {
    public interface CropSaveCompleteListener {
        void onCroppedRegionSaved(Uri uri);
    }

    public interface ErrorListener {
        void onError(Throwable e);
    }

    private final CropIwaOverlayConfig overlay = new CropIwaOverlayConfig(this::resetFrame);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Handler main = new Handler(Looper.getMainLooper());
    /** The frame, in bitmap pixels. */
    private final RectF frame = new RectF();
    private Bitmap bitmap;
    private CropSaveCompleteListener saveListener;
    private ErrorListener errorListener;
    private float lastX, lastY;
    private boolean moving, resizing, resizeLeft, resizeTop;

    public CropIwaView(Context context) {
        this(context, null);
    }

    public CropIwaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUri(Uri uri) {
        // The whole image is decoded on the calling thread here, unlike CropIwa, which loads the
        // image in the background.
        try (InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath())
                : getContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            bitmap = null;
        }
        resetFrame();
    }

    public CropIwaOverlayConfig configureOverlay() {
        return overlay;
    }

    public void setCropSaveCompleteListener(CropSaveCompleteListener listener) {
        saveListener = listener;
    }

    public void setErrorListener(ErrorListener listener) {
        errorListener = listener;
    }

    /** Writes the framed region to the config's Uri; the listeners hear about it on the main thread. */
    public void crop(CropIwaSaveConfig config) {
        // The image is cropped and compressed on the calling thread here, unlike CropIwa, which
        // runs the crop as a background task; only the listener calls are posted to the main
        // thread.
        try {
            if (bitmap == null) {
                throw new IllegalStateException("No image loaded");
            }
            Rect r = new Rect();
            frame.round(r);
            r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            Bitmap region = Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
            try (OutputStream out = "file".equals(config.uri.getScheme()) ? new FileOutputStream(config.uri.getPath())
                    : getContext().getContentResolver().openOutputStream(config.uri)) {
                if (out == null || !region.compress(config.format, config.quality, out)) {
                    throw new IOException("Could not write " + config.uri);
                }
            }
            main.post(() -> {
                if (saveListener != null) {
                    saveListener.onCroppedRegionSaved(config.uri);
                }
            });
        } catch (Exception | OutOfMemoryError e) {
            main.post(() -> {
                if (errorListener != null) {
                    errorListener.onError(e);
                }
            });
        }
    }

    private void resetFrame() {
        if (bitmap != null) {
            float w = bitmap.getWidth(), h = bitmap.getHeight();
            AspectRatio ratio = overlay.aspectRatio;
            if (overlay.dynamicCrop || ratio == null || ratio.width <= 0 || ratio.height <= 0) {
                frame.set(0, 0, w, h);
            } else {
                float r = ratio.width / (float) ratio.height, cw = Math.min(w, h * r), ch = cw / r;
                frame.set((w - cw) / 2, (h - ch) / 2, (w + cw) / 2, (h + ch) / 2);
            }
        }
        invalidate();
    }

    /** Bitmap pixels -> view pixels, fitting the image inside the padding and centring it. */
    private Matrix toView() {
        float aw = getWidth() - getPaddingLeft() - getPaddingRight(), ah = getHeight() - getPaddingTop() - getPaddingBottom();
        float s = Math.min(aw / bitmap.getWidth(), ah / bitmap.getHeight());
        Matrix m = new Matrix();
        m.setScale(s, s);
        m.postTranslate(getPaddingLeft() + (aw - s * bitmap.getWidth()) / 2, getPaddingTop() + (ah - s * bitmap.getHeight()) / 2);
        return m;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Matrix m = toView();
        canvas.drawBitmap(bitmap, m, paint);
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), shown = new RectF();
        m.mapRect(image);
        m.mapRect(shown, frame);
        canvas.save();
        canvas.clipOutRect(shown);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(image, paint);
        canvas.restore();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        canvas.drawRect(shown, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        // Touch here only moves or resizes the frame over an image that stays fitted to the view,
        // unlike CropIwa, whose crop view also lets the user zoom and pan the image itself.
        Matrix m = toView();
        float scale = m.mapRadius(1f), x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                RectF shown = new RectF();
                m.mapRect(shown, frame);
                float reach = 24 * getResources().getDisplayMetrics().density;
                resizeLeft = Math.abs(x - shown.left) < Math.abs(x - shown.right);
                resizeTop = Math.abs(y - shown.top) < Math.abs(y - shown.bottom);
                resizing = overlay.dynamicCrop && Math.abs(x - (resizeLeft ? shown.left : shown.right)) < reach
                        && Math.abs(y - (resizeTop ? shown.top : shown.bottom)) < reach;
                moving = !resizing && shown.contains(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = (x - lastX) / scale, dy = (y - lastY) / scale, min = 32 / scale;
                float w = bitmap.getWidth(), h = bitmap.getHeight();
                if (moving) {
                    frame.offset(clamp(dx, -frame.left, w - frame.right), clamp(dy, -frame.top, h - frame.bottom));
                } else if (resizing) {
                    if (resizeLeft) {
                        frame.left = clamp(frame.left + dx, 0, frame.right - min);
                    } else {
                        frame.right = clamp(frame.right + dx, frame.left + min, w);
                    }
                    if (resizeTop) {
                        frame.top = clamp(frame.top + dy, 0, frame.bottom - min);
                    } else {
                        frame.bottom = clamp(frame.bottom + dy, frame.top + min, h);
                    }
                }
                invalidate();
                break;
            default:
                moving = resizing = false;
        }
        lastX = x;
        lastY = y;
        return moving || resizing;
    }

    private static float clamp(float value, float low, float high) {
        return Math.max(low, Math.min(high, value));
    }
}
