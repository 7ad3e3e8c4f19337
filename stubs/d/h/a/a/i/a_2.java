// Stand-in for the image picker library's scan result listener, written from ImagePickerFragment.
package d.h.a.a.i;

import d.h.a.a.g.b_2;

import java.util.List;

public interface a_2 {
    /** Called on the scanning thread with the "all" folder first, then one per directory. */
    void a(List<b_2> folders);
}
