// Stand-in for the image picker library's folder model.
package com.lcw.library.imagepicker.data;

import java.util.ArrayList;
import java.util.List;

public class MediaFolder {
    /** Folder name, cover image path, images in the folder. */
    public String folderName;
    public String folderCover;
    public final List<MediaFile> mediaFileList = new ArrayList<>();

    public MediaFolder(String name) {
        folderName = name;
    }
}
