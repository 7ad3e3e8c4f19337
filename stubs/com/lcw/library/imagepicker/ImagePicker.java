// Stand-in for the image picker library's option builder.
package com.lcw.library.imagepicker;

import app.util.ImageLoader;

import com.lcw.library.imagepicker.manager.ConfigManager;

/** Chained setters that write straight into the shared picker config (ConfigManager). */
public class ImagePicker {
    private final ConfigManager config = ConfigManager.getInstance();

    public static ImagePicker getInstance() {
        return new ImagePicker();
    }

    /** Title shown in the picker's bar. */
    public ImagePicker setTitle(String title) {
        config.title = title;
        return this;
    }

    /** Show a camera cell. */
    public ImagePicker showCamera(boolean showCamera) {
        config.showCamera = showCamera;
        return this;
    }

    /** Scan images. */
    public ImagePicker showImage(boolean showImages) {
        config.showImage = showImages;
        return this;
    }

    /** Scan videos. */
    public ImagePicker showVideo(boolean showVideos) {
        config.showVideo = showVideos;
        return this;
    }

    /** Most images that can be selected. */
    public ImagePicker setMaxCount(int maxCount) {
        config.maxCount = maxCount;
        return this;
    }

    /** Leave GIFs out of the scan. */
    public ImagePicker filterGif(boolean filterGif) {
        config.filterGif = filterGif;
        return this;
    }

    public ImagePicker setImageLoader(ImageLoader loader) {
        config.getImageLoader().imageLoader = loader;
        return this;
    }
}
