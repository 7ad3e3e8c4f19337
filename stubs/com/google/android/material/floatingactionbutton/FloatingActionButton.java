// Stand-in for Material's FloatingActionButton: an ImageButton on a round background in the theme's accent colour unless the layout gives a background.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {

    public FloatingActionButton(Context context) {
        this(context, null);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "background") == null) {
            TypedValue accent = new TypedValue();
            context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(accent.data);
            setBackground(circle);
        }
    }
}
