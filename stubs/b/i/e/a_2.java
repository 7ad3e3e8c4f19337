// Stand-in for ContextCompat under its generated name, written from this app's calls: a(context, id) reads a colour, a(context, permission) checks a permission.
package b.i.e;

import android.content.Context;
import android.os.Process;

public class a_2 {

    public static int a(Context context, int colorId) {
        return context.getColor(colorId);
    }

    /** PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for this process. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
