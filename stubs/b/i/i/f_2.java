// Stand-in for TextUtilsCompat under its generated name, written from this app's calls: a(locale) gives the locale's layout direction.
package b.i.i;

import android.text.TextUtils;

import java.util.Locale;

public class f_2 {

    /** View.LAYOUT_DIRECTION_LTR or View.LAYOUT_DIRECTION_RTL. */
    public static int a(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }
}
