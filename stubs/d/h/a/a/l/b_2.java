// Stand-in for the image picker library's MediaStore image+video scanner, written from ImagePickerFragment's calls.
package d.h.a.a.l;

import android.content.Context;
import android.provider.MediaStore;

public class b_2 extends a_2 {
    public b_2(Context context, d.h.a.a.i.a_2 listener) {
        super(context, listener);
        c = new android.net.Uri[]{MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI};
        e = "All media";
    }
}
