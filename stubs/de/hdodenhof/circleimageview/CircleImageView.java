// Stand-in for the CircleImageView library view: an ImageView cropped to a centred circle, with the optional border and circle background of app.circleimage.CircleImageAttrs.
package de.hdodenhof.circleimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.circleimage.CircleImageAttrs;

public class CircleImageView extends ImageView {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path circle = new Path();
    private final int borderWidth;
    private final boolean borderOverlay;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, CircleImageAttrs.CircleImageView);
        borderWidth = a.getDimensionPixelSize(CircleImageAttrs.CircleImageView_civ_border_width, 0);
        borderPaint.setColor(a.getColor(CircleImageAttrs.CircleImageView_civ_border_color, Color.BLACK));
        borderOverlay = a.getBoolean(CircleImageAttrs.CircleImageView_civ_border_overlay, false);
        fillPaint.setColor(a.getColor(CircleImageAttrs.CircleImageView_civ_circle_background_color, Color.TRANSPARENT));
        a.recycle();
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        // This stub keeps ImageView's setScaleType and setAdjustViewBounds, so a later call can
        // switch away from CENTER_CROP or turn on adjusted bounds; the library throws
        // IllegalArgumentException for any other scale type and for adjustViewBounds set to true.
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float cx = getPaddingLeft() + width / 2f, cy = getPaddingTop() + height / 2f;
        float radius = Math.min(width, height) / 2f;
        float inner = borderOverlay ? radius : radius - borderWidth;
        if (Color.alpha(fillPaint.getColor()) != 0) canvas.drawCircle(cx, cy, inner, fillPaint);
        canvas.save();
        circle.reset();
        circle.addCircle(cx, cy, inner, Path.Direction.CW);
        canvas.clipPath(circle);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
    }
}
