// Stand-in for TextUtilsCompat: getLayoutDirectionFromLocale(locale) gives the locale's layout direction.
package androidx.core.text;

import android.text.TextUtils;

import java.util.Locale;

public class TextUtilsCompat {

    /** View.LAYOUT_DIRECTION_LTR or View.LAYOUT_DIRECTION_RTL. */
    public static int getLayoutDirectionFromLocale(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }
}
