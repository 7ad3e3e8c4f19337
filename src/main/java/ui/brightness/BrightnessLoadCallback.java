/*
 * Receives the preview bitmap decoded on an io thread and shows it in the fragment's brightness
 * view on the main thread. The loading indicator is shown when the chain is subscribed and hidden
 * when it completes or fails; a failure also shows a short toast. Each indicator step is skipped
 * while that field is null.
 */
package ui.brightness;

import android.graphics.Bitmap;
import android.widget.Toast;

import common.res.main.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BrightnessLoadCallback implements Observer {
    public final BrightnessFragment fragment;

    public BrightnessLoadCallback(BrightnessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        Bitmap bitmap = (Bitmap) o;
        this.fragment.brightnessView.setImageBitmap(bitmap);
    }

    @Override
    public void onError(Throwable throwable) {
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
