// Stand-in for Material's AppBarLayout: a vertical LinearLayout that setExpanded(expanded, animate) shows in place or slides up out of view.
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

    public void setExpanded(boolean expanded, boolean animate) {
        float y = expanded ? 0 : -getHeight();
        animate().cancel();
        if (animate) animate().translationY(y); else setTranslationY(y);
    }
}
