/*
 * Static file helpers for sticker storage. They total a file tree's size in bytes and format it as
 * KB or MB, delete folders recursively, make random 20-character names and turn a content Uri into
 * a file path.
 */
package sticker.pack.model;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.util.Random;

public class FileUtils {
    /**
     * Adds the lengths of all files below a folder, recursively; for a plain file it returns that
     * file's own length.
     */
    public static long getFolderSize(File file) {
        long length;
        if (file.isDirectory()) {
            length = 0;
            for (File size : file.listFiles()) {
                length += getFolderSize(size);
            }
        } else {
            length = file.length();
        }
        return length;
    }

    /**
     * Picks 20 characters, each independently, from 36 lowercase letters and digits, giving 36^20
     * possible names.
     */
    public static String generateRandomString() {
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        String allAlphaNumeric = "abcdefghijklmnopqrstuvwxyz0123456789";
        for (int i = 0; i < 20; i++) {
            sb.append(allAlphaNumeric.charAt(random.nextInt(allAlphaNumeric.length())));
        }
        return sb.toString();
    }

    /**
     * Reads the "_data" column of the first row. When the resolver returns no cursor or no row, the
     * Uri's own path is returned. The cursor is closed on both the normal path and the exception path.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        Cursor cursor = null;
        String path = null;
        try {
            String[] projection = {"_data"};
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndexOrThrow("_data");
                path = cursor.moveToFirst() ? cursor.getString(columnIndex) : uri.getPath();
            } else {
                path = uri.getPath();
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        if (cursor != null) {
            cursor.close();
        }
        return path;
    }

    /**
     * Files are deleted, subfolders are emptied through recursion, and then the folder itself is
     * deleted. The result of each delete is ignored, and a missing path only leads to a delete
     * call that has no effect.
     */
    public static void deleteDirectory(String str) {
        File file = new File(str);
        if (file.exists()) {
            File[] listFiles = file.listFiles();
            int length = listFiles.length;
            for (int i = 0; i < length; i++) {
                if (!listFiles[i].isDirectory()) {
                    listFiles[i].delete();
                } else {
                    deleteDirectory(listFiles[i].getPath());
                }
            }
        }
        file.delete();
    }

    /**
     * Integer division truncates at each step. For example, 3,000,000 bytes gives 2929 KB, which
     * reaches 1024, so the result is "2 MB". 500,000 bytes gives "488 KB", and anything under 1024
     * bytes gives "0 KB".
     */
    public static String getFormattedFolderSize(String str) {
        long folderSize = getFolderSize(new File(str)) / 1024;
        if (folderSize >= 1024) {
            return String.valueOf(folderSize / 1024) + " MB";
        }
        return String.valueOf(folderSize) + " KB";
    }

}
