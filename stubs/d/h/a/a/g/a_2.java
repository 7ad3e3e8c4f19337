// Stand-in for the image picker library's media item model, written from ImagePickerFragment's calls.
package d.h.a.a.g;

public class a_2 {
    /** File path and time added (seconds). */
    public String a;
    public long b;

    public a_2(String path, long time) {
        a = path;
        b = time;
    }
}
