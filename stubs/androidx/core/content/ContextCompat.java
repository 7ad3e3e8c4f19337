// Stand-in for AndroidX ContextCompat: reads a colour resource and checks a permission.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public class ContextCompat {

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for this process. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
