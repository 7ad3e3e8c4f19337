// Stand-in for the AVLoadingIndicatorView library view, written from this app's calls: draws the app's own three-circle indicator (loading.indicator), animating while visible; b() shows it, a() hides it.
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
        super(context, attrs);
        indicator.setCallback(this);
    }

    /** Shows the indicator and starts it (real name show). */
    public void b() {
        setVisibility(VISIBLE);
    }

    /** Hides the indicator and stops it (real name hide). */
    public void a() {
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
