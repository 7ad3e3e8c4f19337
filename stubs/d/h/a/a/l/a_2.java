// Stand-in for the image picker library's MediaStore image scanner, written from ImagePickerFragment's calls.
package d.h.a.a.l;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import d.h.a.a.g.b_2;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Scans images; b_2 (images and videos) and c_2 (videos) change only the collections and label. */
public class a_2 implements Runnable {
    public final Context a;
    public final d.h.a.a.i.a_2 b;
    public Uri[] c = {MediaStore.Images.Media.EXTERNAL_CONTENT_URI};
    public String e = "All images";

    public a_2(Context context, d.h.a.a.i.a_2 listener) {
        a = context.getApplicationContext();
        b = listener;
    }

    @Override
    public void run() {
        String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED,
                MediaStore.MediaColumns.MIME_TYPE};
        boolean noGif = d.h.a.a.k.a_2.b().f;
        List<d.h.a.a.g.a_2> items = new ArrayList<>();
        for (Uri uri : c) {
            try (Cursor cursor = a.getContentResolver().query(uri, columns, null, null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    if (path == null || noGif && "image/gif".equals(cursor.getString(2))
                            || !new File(path).isFile()) {
                        continue;
                    }
                    items.add(new d.h.a.a.g.a_2(path, cursor.getLong(1)));
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        // Newest first, then grouped: the "all" folder, then one folder per parent directory.
        items.sort((x, y) -> Long.compare(y.b, x.b));
        List<b_2> folders = new ArrayList<>();
        if (!items.isEmpty()) {
            b_2 all = new b_2(e);
            folders.add(all);
            Map<String, b_2> byDir = new LinkedHashMap<>();
            for (d.h.a.a.g.a_2 item : items) {
                File dir = new File(item.a).getParentFile();
                String key = dir == null ? "/" : dir.getPath();
                b_2 folder = byDir.get(key);
                if (folder == null) {
                    folder = new b_2(dir == null ? "/" : dir.getName());
                    folder.b = item.a;
                    byDir.put(key, folder);
                }
                folder.c.add(item);
                all.c.add(item);
            }
            all.b = items.get(0).a;
            folders.addAll(byDir.values());
        }
        b.a(folders);
    }
}
