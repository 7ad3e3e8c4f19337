// Stand-in for the image picker library's MediaStore image scanner.
package com.lcw.library.imagepicker.task;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.lcw.library.imagepicker.data.MediaFile;
import com.lcw.library.imagepicker.data.MediaFolder;
import com.lcw.library.imagepicker.listener.MediaLoadCallback;
import com.lcw.library.imagepicker.manager.ConfigManager;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Scans images; MediaLoadTask (images and videos) and VideoLoadTask (videos) change only the collections and label. */
public class ImageLoadTask implements Runnable {
    public final Context mContext;
    public final MediaLoadCallback mMediaLoadCallback;
    public Uri[] collections = {MediaStore.Images.Media.EXTERNAL_CONTENT_URI};
    public String allFolderName = "All images";

    public ImageLoadTask(Context context, MediaLoadCallback listener) {
        mContext = context.getApplicationContext();
        mMediaLoadCallback = listener;
    }

    @Override
    public void run() {
        String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED,
                MediaStore.MediaColumns.MIME_TYPE};
        boolean noGif = ConfigManager.getInstance().filterGif;
        List<MediaFile> items = new ArrayList<>();
        for (Uri uri : collections) {
            try (Cursor cursor = mContext.getContentResolver().query(uri, columns, null, null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    if (path == null || noGif && "image/gif".equals(cursor.getString(2))
                            || !new File(path).isFile()) {
                        continue;
                    }
                    items.add(new MediaFile(path, cursor.getLong(1)));
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        // Newest first, then grouped: the "all" folder, then one folder per parent directory.
        items.sort((x, y) -> Long.compare(y.dateToken, x.dateToken));
        List<MediaFolder> folders = new ArrayList<>();
        if (!items.isEmpty()) {
            MediaFolder all = new MediaFolder(allFolderName);
            folders.add(all);
            Map<String, MediaFolder> byDir = new LinkedHashMap<>();
            for (MediaFile item : items) {
                File dir = new File(item.path).getParentFile();
                String key = dir == null ? "/" : dir.getPath();
                MediaFolder folder = byDir.get(key);
                if (folder == null) {
                    folder = new MediaFolder(dir == null ? "/" : dir.getName());
                    folder.folderCover = item.path;
                    byDir.put(key, folder);
                }
                folder.mediaFileList.add(item);
                all.mediaFileList.add(item);
            }
            all.folderCover = items.get(0).path;
            folders.addAll(byDir.values());
        }
        mMediaLoadCallback.loadMediaSuccess(folders);
    }
}
