// Stand-in for the AVLoadingIndicatorView library view: draws the app's own three-circle indicator (loading.indicator), animating while visible; show() shows it, hide() hides it.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import loading.indicator.impl.CircleIndicatorDrawable;

public class AVLoadingIndicatorView extends View {
    private final CircleIndicatorDrawable indicator = new CircleIndicatorDrawable();

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        // Only layout attributes read by the base View apply here: the library's indicator name
        // and color attributes have no effect, so this stub always draws the three-circle
        // indicator.
        super(context, attrs);
        indicator.setCallback(this);
    }

    /** Shows the indicator and starts it. */
    public void show() {
        setVisibility(VISIBLE);
    }

    /** Hides the indicator and stops it. */
    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        animateIfShown();
    }

    private void animateIfShown() {
        if (indicator == null) return;
        if (getVisibility() == VISIBLE && isAttachedToWindow()) indicator.start(); else indicator.stop();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animateIfShown();
    }

    @Override
    protected void onDetachedFromWindow() {
        indicator.stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == indicator || super.verifyDrawable(who);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        indicator.setBounds(0, 0, w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        indicator.draw(canvas);
        canvas.restore();
    }
}
