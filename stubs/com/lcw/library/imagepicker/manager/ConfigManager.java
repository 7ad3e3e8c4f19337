// Stand-in for the image picker library's config singleton.
package com.lcw.library.imagepicker.manager;

import app.util.ImageLoader;

import java.util.List;

public class ConfigManager {
    private static ConfigManager instance;
    /** Title, show camera, scan images, scan videos, max count, filter GIFs, preselected paths. */
    public String title;
    public boolean showCamera, showImage = true, showVideo, filterGif;
    public int maxCount = 1;
    public List<String> imagePaths;
    private final Loader loader = new Loader();

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    public Loader getImageLoader() {
        return loader;
    }

    /** Holds the loader the image grid draws with; clearMemoryCache() lets it go when the picker closes. */
    public static class Loader {
        public ImageLoader imageLoader;

        public void clearMemoryCache() {
            imageLoader = null;
        }
    }
}
