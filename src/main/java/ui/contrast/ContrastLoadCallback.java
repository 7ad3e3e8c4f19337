/*
 * Its calls arrive in RxJava order. First, onSubscribe shows the loading indicator before decoding
 * starts. Then comes either onNext, which sets the bitmap on the fragment's contrast view on the
 * main thread, followed by onComplete, which hides the indicator, or onError alone. Each indicator
 * step is skipped while that field is null.
 */
package ui.contrast;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import whatsapp.custom.sticker.maker.R;

public class ContrastLoadCallback implements Observer {
    public final ContrastFragment fragment;

    public ContrastLoadCallback(ContrastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        Bitmap bitmap = (Bitmap) o;
        this.fragment.contrastView.setImageBitmap(bitmap);
    }

    /**
     * Errors are logged and shown, and the indicator is hidden; contrastView keeps whatever image it
     * had before.
     */
    @Override
    public void onError(Throwable throwable) {
        // Runs before the null check, so the error is logged under the tag "eror" even when there
        // is no indicator.
        Log.e("eror", throwable.toString());
        if (this.fragment.loadingIndicator != null) {
            this.fragment.loadingIndicator.hide();
            Toast.makeText(this.fragment.loadingIndicator.getContext(), R.string.somthing_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete() {
        if (this.fragment.loadingIndicator != null) {
            this.fragment.loadingIndicator.hide();
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (this.fragment.loadingIndicator != null) {
            this.fragment.loadingIndicator.show();
        }
    }
}
