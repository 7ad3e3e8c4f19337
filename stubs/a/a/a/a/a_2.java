// Stand-in for AppCompat's resource loader under its generated name, written from this app's calls: a(resources, id, theme) loads a drawable, a(context, id) a colour state list.
package a.a.a.a;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class a_2 {

    /** Static, because the app calls it through a null-cast receiver. */
    public static Drawable a(Resources resources, int drawableId, Resources.Theme theme) {
        return resources.getDrawable(drawableId, theme);
    }

    public static ColorStateList a(Context context, int colorId) {
        return context.getColorStateList(colorId);
    }
}
