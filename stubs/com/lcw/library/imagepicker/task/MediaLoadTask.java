// Stand-in for the image picker library's MediaStore image+video scanner.
package com.lcw.library.imagepicker.task;

import android.content.Context;
import android.provider.MediaStore;

import com.lcw.library.imagepicker.listener.MediaLoadCallback;

public class MediaLoadTask extends ImageLoadTask {
    public MediaLoadTask(Context context, MediaLoadCallback listener) {
        super(context, listener);
        collections = new android.net.Uri[]{MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI};
        allFolderName = "All media";
    }
}
