// Stand-in for the image picker library's option builder, written from ImagePickerFragment's calls.
package d.h.a.a;

import app.util.ImageLoader;

/** Chained setters that write straight into the shared picker config (k.a_2). */
public class a_2 {
    private final d.h.a.a.k.a_2 config = d.h.a.a.k.a_2.b();

    public static a_2 a() {
        return new a_2();
    }

    /** Title shown in the picker's bar. */
    public a_2 a(String title) {
        config.a = title;
        return this;
    }

    /** Show a camera cell. */
    public a_2 b(boolean showCamera) {
        config.b = showCamera;
        return this;
    }

    /** Scan images. */
    public a_2 c(boolean showImages) {
        config.c = showImages;
        return this;
    }

    /** Scan videos. */
    public a_2 d(boolean showVideos) {
        config.d = showVideos;
        return this;
    }

    /** Most images that can be selected. */
    public a_2 a(int maxCount) {
        config.e = maxCount;
        return this;
    }

    /** Leave GIFs out of the scan. */
    public a_2 a(boolean filterGif) {
        config.f = filterGif;
        return this;
    }

    public a_2 a(ImageLoader loader) {
        config.h.a = loader;
        return this;
    }
}
