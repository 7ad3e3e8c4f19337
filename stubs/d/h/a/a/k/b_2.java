// Stand-in for the image picker library's selection singleton, written from ImagePickerFragment's calls.
package d.h.a.a.k;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    private static b_2 instance;
    /** Selected paths, in selection order. */
    public final List<String> b = new ArrayList<>();
    /** Most paths that may be selected. */
    public int c = 1;

    public static synchronized b_2 b() {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    public void a() {
        b.clear();
    }

    /** Replaces the selection with the given paths, keeping at most c of them. */
    public void a(List<String> paths) {
        b.clear();
        for (String path : paths) {
            if (b.size() < c && !b.contains(path)) {
                b.add(path);
            }
        }
    }

    /** Adds or removes a path; returns false when adding would pass the limit. */
    public boolean a(String path) {
        if (b.remove(path)) {
            return true;
        }
        if (b.size() >= c) {
            return false;
        }
        return b.add(path);
    }
}
