// Stand-in for Material's AppBarLayout, written from this app's calls: a vertical LinearLayout that a(expanded, animate) shows in place or slides up out of view.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Real name setExpanded. */
    public void a(boolean expanded, boolean animate) {
        float y = expanded ? 0 : -getHeight();
        animate().cancel();
        if (animate) animate().translationY(y); else setTranslationY(y);
    }
}
