// Stand-in for the image picker library's MediaStore video scanner.
package com.lcw.library.imagepicker.task;

import android.content.Context;
import android.provider.MediaStore;

import com.lcw.library.imagepicker.listener.MediaLoadCallback;

public class VideoLoadTask extends ImageLoadTask {
    public VideoLoadTask(Context context, MediaLoadCallback listener) {
        super(context, listener);
        collections = new android.net.Uri[]{MediaStore.Video.Media.EXTERNAL_CONTENT_URI};
        allFolderName = "All videos";
    }
}
