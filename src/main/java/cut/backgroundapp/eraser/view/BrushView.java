package cut.backgroundapp.eraser.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The eraser's cursor, drawn over the image. The finger is at (centerX, centerY); the point that is
 * drawn on lies offset pixels above it. Mode 1 shows the brush circle there, mode 2 (auto eraser) a
 * cross at the tap point 66 dp above the finger, mode 3 the lasso outline.
 */
public class BrushView extends View {
    public float centerX;
    public float centerY;
    public int offset;
    public float radius;
    /**
     * Kept by the offset bar: cy adds up its moves and shiftY holds its last value. A change in cy
     * means the bar moved since the last touch, so shiftY becomes the offset.
     */
    public float cy;
    public int shiftY;
    public float drawnCy;
    /**
     * The lasso as the finger drew it, in view coordinates.
     */
    public Path lassoPath = new Path();
    public int mode = 1;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void startLasso(float x, float y) {
        lassoPath.reset();
        lassoPath.moveTo(x, y);
        invalidate();
    }

    public void addLassoPoint(float x, float y) {
        lassoPath.lineTo(x, y);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cy != drawnCy) {
            offset = shiftY;
            drawnCy = cy;
        }
        // Each shape is drawn dark and wide, then light and thin, so it shows on any image.
        for (int pass = 0; pass < 2; pass++) {
            paint.setColor(pass == 0 ? Color.BLACK : Color.WHITE);
            paint.setStrokeWidth(pass == 0 ? 5 : 2);
            canvas.drawCircle(centerX, centerY, 6, paint);
            if (mode == 2) {
                float y = centerY - 66 * (int) getResources().getDisplayMetrics().density;
                canvas.drawLine(centerX - 20, y, centerX + 20, y, paint);
                canvas.drawLine(centerX, y - 20, centerX, y + 20, paint);
                continue;
            }
            canvas.drawCircle(centerX, centerY - offset, mode == 3 ? 6 : radius, paint);
            if (mode == 3) {
                canvas.save();
                canvas.translate(0, -offset);
                canvas.drawPath(lassoPath, paint);
                canvas.restore();
            }
        }
    }
}
