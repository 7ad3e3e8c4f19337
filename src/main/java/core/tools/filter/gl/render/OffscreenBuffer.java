package core.tools.filter.gl.render;

import android.graphics.Bitmap;

import javax.microedition.khronos.opengles.GL10;

/**
 * A width x height frame that a renderer draws into off screen; getBitmap returns the frame.
 */
public class OffscreenBuffer {
    public final int width;
    public final int height;
    /**
     * There is no GL context here, so this stays null.
     */
    public GL10 gl;
    public FilterRenderer renderer;

    public OffscreenBuffer(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setRenderer(FilterRenderer renderer) {
        this.renderer = renderer;
    }

    public Bitmap getBitmap() {
        Bitmap frame = renderer.output;
        if (frame.getWidth() == width && frame.getHeight() == height) {
            return frame;
        }
        return Bitmap.createScaledBitmap(frame, width, height, true);
    }

    public void destroy() {
        renderer = null;
    }
}
