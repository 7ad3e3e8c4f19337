package core.tools.filter.gl.render;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.widget.ImageView;

import core.tools.filter.gl.effect.Filters;
import core.tools.filter.gl.source.ImageSource;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws the source image through the chosen filter. Without GL, a frame is computed on the CPU into
 * output; the GL arguments are ignored and may be null.
 */
public class FilterRenderer implements GLSurfaceView.Renderer {
    public Filters.Type type = Filters.Type.Filter1;
    public ImageSource source;
    /**
     * -1 while no image is set.
     */
    public int textureId = -1;
    /**
     * Copied from the view by the caller; frames are drawn at the source's own size.
     */
    public ImageView.ScaleType scaleType;
    public Bitmap output;

    public void setImage(Bitmap bitmap) {
        source = new ImageSource(bitmap);
        textureId = 0;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (textureId != -1 && source != null && source.data != null) {
            output = Filters.apply(type, source.data);
        }
    }
}
