package d.f.b.a.f.a;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Process;

import app.util.Constants;

/**
 * The app's own helpers, kept under an ads package name.
 */
public class q52 {

    /**
     * True when every storage permission in Constants.PERMISSIONS is granted.
     */
    public static boolean a(Context context) {
        for (String permission : Constants.PERMISSIONS) {
            if (context.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The file Uri of a pack's file: "file://" + pack folder + "/" + name.
     */
    public static Uri a(String identifier, String fileName) {
        return Uri.parse("file://" + Constants.storagePath + identifier + "/" + fileName);
    }

    /**
     * A changeable ARGB_8888 copy of the decoded image, for the filter to render; null stays null.
     */
    public static Bitmap b(Bitmap bitmap) {
        return bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
}
