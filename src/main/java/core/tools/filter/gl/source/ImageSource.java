package core.tools.filter.gl.source;

import android.graphics.Bitmap;

/**
 * The image a FilterRenderer draws from.
 */
public class ImageSource {
    public Bitmap data;

    public ImageSource(Bitmap data) {
        this.data = data;
    }
}
