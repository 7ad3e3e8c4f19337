// Stand-in for the image picker library's folder model, written from ImagePickerFragment's calls.
package d.h.a.a.g;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    /** Folder name, cover image path, images in the folder. */
    public String a;
    public String b;
    public final List<a_2> c = new ArrayList<>();

    public b_2(String name) {
        a = name;
    }
}
