package app.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Process;

/**
 * Helpers for the storage permission, a pack file's Uri and a bitmap the filter can draw on.
 */
public class StickerUtils {

    /**
     * True when every storage permission in Constants.PERMISSIONS is granted.
     */
    public static boolean hasStoragePermission(Context context) {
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
    public static Uri getStickerUri(String identifier, String fileName) {
        return Uri.parse("file://" + Constants.storagePath + identifier + "/" + fileName);
    }

    /**
     * A changeable ARGB_8888 copy of the decoded image, for the filter to render; null stays null.
     */
    public static Bitmap mutableCopy(Bitmap bitmap) {
        return bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }
}
