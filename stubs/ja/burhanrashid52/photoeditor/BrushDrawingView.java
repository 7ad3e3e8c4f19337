// Stand-in for the PhotoEditor library's brush layer.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Free-hand strokes drawn with a finger while brush mode is on; touches pass through otherwise. */
public class BrushDrawingView extends View {
    private final List<Path> strokes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawing;

    public BrushDrawingView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(8 * context.getResources().getDisplayMetrics().density);
        // All strokes share this one fixed black 8 dp paint, while the library gives each stroke
        // its own paint and lets callers set brush size, color and opacity or erase.
        paint.setColor(Color.BLACK);
    }

    public void setBrushDrawingMode(boolean on) {
        drawing = on;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Path stroke : strokes) {
            canvas.drawPath(stroke, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawing) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Path stroke = new Path();
            stroke.moveTo(event.getX(), event.getY());
            strokes.add(stroke);
        } else if (!strokes.isEmpty()) {
            strokes.get(strokes.size() - 1).lineTo(event.getX(), event.getY());
        }
        invalidate();
        return true;
    }
}
