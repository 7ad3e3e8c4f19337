/*
 * Static helpers. One gives a MaterialDialog builder preset with the app's colors. One gives the
 * path of a hidden directory inside the app's external files directory, creating it if needed. One
 * decodes an image file into a full-color bitmap.
 */
package app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;

import whatsapp.custom.sticker.maker.AppMain;
import whatsapp.custom.sticker.maker.R;

public class AppUtils {

    public static MaterialDialog.Builder createDialogBuilder(Activity context) {

        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        // Colors are written straight to the builder's fields. Each one except the background also
        // sets its matching Set flag.
        builder.backgroundColor = ContextCompat.getColor(builder.context, R.color.white);
        builder.titleColor = ContextCompat.getColor(builder.context, R.color.base_color);
        builder.titleColorSet = true;
        // This color is resolved from the passed context, while the others use builder.context.
        builder.contentColor = ContextCompat.getColor(context, R.color.black);
        builder.contentColorSet = true;
        builder.widgetColor = ContextCompat.getColor(builder.context, R.color.colorAccent);
        builder.widgetColorSet = true;
        builder.positiveColor = AppCompatResources.getColorStateList(builder.context, R.color.colorAccent);
        builder.positiveColorSet = true;
        builder.negativeColor = AppCompatResources.getColorStateList(builder.context, R.color.colorAccent);
        builder.negativeColorSet = true;

        return builder;

    }

    /**
     * The result is null when external storage is not mounted or AppMain.instance is null, so
     * callers have to handle null.
     */
    public static String getPrivateStoragePath() {

        String storageState = Environment.getExternalStorageState();
        if (storageState.equals(Environment.MEDIA_MOUNTED)) {
            if (AppMain.instance != null) {
                File sdcardFile = new File(AppMain.instance.getExternalFilesDir(null), ".private_system_data");
                if (!sdcardFile.exists()) {
                    // The directory is created only when it is missing. The result of mkdirs is
                    // not checked before the path is returned.
                    sdcardFile.mkdirs();
                }
                return sdcardFile.getAbsolutePath();
            }
        }

        return null;
    }

    public static Bitmap decodeBitmapFile(String filePath) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // decodeFile returns null when the file cannot be decoded. ARGB_8888 uses 4 bytes per
        // pixel, so a 512x512 image takes 1,048,576 bytes.
        return BitmapFactory.decodeFile(filePath, opts);
    }

}
