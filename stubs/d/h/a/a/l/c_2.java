// Stand-in for the image picker library's MediaStore video scanner, written from ImagePickerFragment's calls.
package d.h.a.a.l;

import android.content.Context;
import android.provider.MediaStore;

public class c_2 extends a_2 {
    public c_2(Context context, d.h.a.a.i.a_2 listener) {
        super(context, listener);
        c = new android.net.Uri[]{MediaStore.Video.Media.EXTERNAL_CONTENT_URI};
        e = "All videos";
    }
}
