package cut.backgroundapp.fillter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.res.LoadingCallback;

import core.tools.filter.gl.effect.Filters;
import core.tools.filter.gl.render.FilterRenderer;

/**
 * Shows the image through the chosen filter. The preview fits a 1000 pixel box and is drawn by the
 * same renderer that FilterFragment uses to save at full size.
 */
public class FilterView extends ImageView {
    public final FilterRenderer renderer = new FilterRenderer();

    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterRenderer getRenderer() {
        return renderer;
    }

    /**
     * Decodes path and renders it off the main thread, then shows it; callback hears the start, the
     * result and the end.
     */
    public void applyFilter(String path, Filters.Type type, LoadingCallback callback) {
        renderer.type = type;
        h.b.b_2.b(path)
                .a(new h.b.i.d_2<String, Bitmap>() {
                    @Override
                    public Bitmap a(String p) {
                        Bitmap bitmap = BitmapFactory.decodeFile(p);
                        float scale = Math.min(1, 1000f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
                        renderer.setImage(Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                                Math.round(bitmap.getHeight() * scale), true));
                        renderer.onDrawFrame(null);
                        return renderer.output;
                    }
                })
                .b(h.b.l.b_2.a())
                .a(h.b.f.a.a_2.a())
                .a(new h.b.d_2<Bitmap>() {
                    @Override
                    public void a(h.b.g.b_2 disposable) {
                        callback.a(disposable);
                    }

                    @Override
                    public void a(Bitmap bitmap) {
                        setImageBitmap(bitmap);
                        callback.a(bitmap);
                    }

                    @Override
                    public void a(Throwable error) {
                        callback.a(error);
                    }

                    @Override
                    public void b() {
                        callback.b();
                    }
                });
    }
}
