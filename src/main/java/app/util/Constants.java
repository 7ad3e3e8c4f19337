package app.util;

import android.Manifest;
import android.content.Context;

import java.io.File;

public class Constants {

    /**
     * Read first, write second: both permission result handlers check grantResults[0] and [1].
     */
    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * The folder that holds one folder per pack identifier. All three names are the same folder and
     * end with a separator, so "+ identifier" gives a pack's folder: the list and detail screens
     * measure the same folder that saving writes into and the content provider serves from.
     */
    public static String STICKER_DIRECTORY, STICKER_PACKS_DIR, storagePath;

    /**
     * Called from AppMain.onCreate. The folder lies in the app's external files folder (the internal
     * one when there is no external storage).
     */
    public static void init(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        STICKER_DIRECTORY = STICKER_PACKS_DIR = storagePath = base.getAbsolutePath() + "/StickerPacks/";
    }
}
