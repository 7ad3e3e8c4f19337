// Stand-in for AppCompat's AppCompatResources: loads a colour state list.
package androidx.appcompat.content.res;

import android.content.Context;
import android.content.res.ColorStateList;

public class AppCompatResources {

    public static ColorStateList getColorStateList(Context context, int id) {
        return context.getColorStateList(id);
    }
}
