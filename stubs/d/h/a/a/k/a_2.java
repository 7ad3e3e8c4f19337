// Stand-in for the image picker library's config singleton, written from ImagePickerFragment's calls.
package d.h.a.a.k;

import app.util.ImageLoader;

import java.util.List;

public class a_2 {
    private static a_2 instance;
    /** Title, show camera, scan images, scan videos, max count, filter GIFs, preselected paths. */
    public String a;
    public boolean b, c = true, d, f;
    public int e = 1;
    public List<String> g;
    public final Loader h = new Loader();

    public static synchronized a_2 b() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }

    public Loader a() {
        return h;
    }

    /** Holds the loader the image grid draws with; a() lets it go when the picker closes. */
    public static class Loader {
        public ImageLoader a;

        public void a() {
            a = null;
        }
    }
}
