// Stand-in for the image picker library's scan result listener.
package com.lcw.library.imagepicker.listener;

import com.lcw.library.imagepicker.data.MediaFolder;

import java.util.List;

public interface MediaLoadCallback {
    /** Called on the scanning thread with the "all" folder first, then one per directory. */
    void loadMediaSuccess(List<MediaFolder> folders);
}
