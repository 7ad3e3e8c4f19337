/*
 * Tells whether a package is installed and enabled: PackageManager's ApplicationInfo lookup gives
 * the enabled flag, and an unknown name throws NameNotFoundException, which is read as false.
 */
package stickers.app.main.core.pack.model;

import android.content.pm.PackageManager;

public class PackageUtils {

    /**
     * True when the package is installed and enabled.
     */
    public static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            return packageManager.getApplicationInfo(packageName, 0).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
