// Stand-in for AndroidX ResourcesCompat: loads a drawable.
package androidx.core.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public class ResourcesCompat {

    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return resources.getDrawable(id, theme);
    }
}
