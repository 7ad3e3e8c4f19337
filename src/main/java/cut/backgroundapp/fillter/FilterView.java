/*
 * Previews a filter on an image file: applyFilter stores the filter type in the shared renderer.
 * On an IO thread it decodes the file, shrinks it to fit 1000 pixels, feeds it to the renderer and
 * draws one frame. On the main thread it shows the renderer's output and passes each stream event
 * on to the caller's LoadingCallback.
 */
package cut.backgroundapp.fillter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.res.LoadingCallback;

import core.tools.filter.gl.effect.Filters;
import core.tools.filter.gl.render.FilterRenderer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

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
        // Set on the calling thread before the stream starts, so the frame drawn in the background
        // already uses this type.
        renderer.type = type;
        // subscribeOn below moves the decode and render to the IO scheduler; observeOn brings the
        // result and every callback back to the main thread, where the view may be changed.
        Observable.just(path)
                .map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(String p) {
                        Bitmap bitmap = BitmapFactory.decodeFile(p);
                        // Caps the longer side at 1000 without enlarging: 4000x3000 gives min(1,
                        // 0.25) = 0.25 and a 1000x750 preview, while 800x600 gives min(1, 1.25) =
                        // 1 and stays as is. An unreadable file leaves bitmap null, and the
                        // exception thrown here reaches onError.
                        float scale = Math.min(1, 1000f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
                        renderer.setImage(Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                                Math.round(bitmap.getHeight() * scale), true));
                        renderer.onDrawFrame(null);
                        return renderer.output;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        callback.onSubscribe(disposable);
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        setImageBitmap(bitmap);
                        callback.onNext(bitmap);
                    }

                    @Override
                    public void onError(Throwable error) {
                        callback.onError(error);
                    }

                    @Override
                    public void onComplete() {
                        callback.onComplete();
                    }
                });
    }
}
