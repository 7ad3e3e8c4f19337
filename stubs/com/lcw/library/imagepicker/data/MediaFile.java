// Stand-in for the image picker library's media item model.
package com.lcw.library.imagepicker.data;

public class MediaFile {
    /** File path and time added (seconds). */
    public String path;
    public long dateToken;

    public MediaFile(String path, long time) {
        this.path = path;
        dateToken = time;
    }
}
