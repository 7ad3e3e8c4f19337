package sticker.pack.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.Constants;
import whatsapp.custom.sticker.maker.AppMain;

/**
 * Keeps the packs: the list is stored as JSON in shared preferences, and each pack's files lie in
 * Constants.storagePath + identifier.
 */
public class StickerPackRepository {

    /**
     * The list the screens share; the list fragment sets it when it loads the stored packs.
     */
    public static StickerPackList stickerPackList;

    static final String PREFS = "StickerPacks", KEY = "stickerPackList";

    /**
     * Returns a new, changeable list of the stored packs; empty when nothing was stored yet.
     */
    public static List<StickerPack> getStickerPacks(Context context) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        StickerPackList stored = null;
        if (json != null) {
            stored = new Gson().fromJson(json, StickerPackList.class);
        }
        return stored == null || stored.stickerPacks == null ? new ArrayList<>() : stored.stickerPacks;
    }

    public static void saveStickerPackList(StickerPackList list) {
        AppMain.instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY, new Gson().toJson(list)).apply();
    }

    /**
     * Writes every image as a 512x512 WebP sticker (the messaging app's sticker format) with a new
     * random name into the pack folder, and returns the stickers with their file sizes.
     */
    public static List<StickerItem> createStickers(String identifier, List<Uri> imageUris, Context context) throws IOException {
        List<StickerItem> stickers = new ArrayList<>();
        for (Uri uri : imageUris) {
            File file = new File(Constants.storagePath + identifier, FileUtils.generateRandomString() + ".webp");
            writeImage(uri, file, 512, Bitmap.CompressFormat.WEBP, context);
            // The messaging app tags each sticker with up to three emojis; each gets a default one.
            StickerItem sticker = new StickerItem(file.getName(), new ArrayList<>(Collections.singletonList("\uD83D\uDE00")));
            sticker.size = file.length();
            stickers.add(sticker);
        }
        return stickers;
    }

    /**
     * Copies the tray icon, as the 96x96 PNG that the messaging app expects for it.
     */
    public static void copyImageFile(Uri from, Uri to, Context context) throws IOException {
        writeImage(from, new File(to.getPath()), 96, Bitmap.CompressFormat.PNG, context);
    }

    /**
     * Removes the pack from the shared list, stores the list and deletes the pack's folder.
     */
    public static void removeStickerPack(int position) {
        StickerPack pack = stickerPackList.removeStickerPack(position);
        saveStickerPackList(stickerPackList);
        FileUtils.deleteDirectory(Constants.storagePath + pack.identifier);
    }

    /**
     * Scales the image to fit a size x size square, centred on a transparent background.
     */
    static void writeImage(Uri from, File to, int size, Bitmap.CompressFormat format, Context context) throws IOException {
        String scheme = from.getScheme();
        String path = scheme == null || scheme.equals("file") ? from.getPath() : FileUtils.getPathFromUri(context, from);
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            throw new IOException("Cannot read image " + from);
        }
        float scale = Math.min(size / (float) source.getWidth(), size / (float) source.getHeight());
        int width = Math.round(source.getWidth() * scale), height = Math.round(source.getHeight() * scale);
        int left = (size - width) / 2, top = (size - height) / 2;
        Bitmap image = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        new Canvas(image).drawBitmap(source, null, new Rect(left, top, left + width, top + height), new Paint(Paint.FILTER_BITMAP_FLAG));
        to.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(to)) {
            image.compress(format, 80, out);
        }
    }
}
