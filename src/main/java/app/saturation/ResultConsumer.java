/*
 * Observes the preview pipeline for SaturationFragment. The loading view shows on subscription,
 * and each emitted bitmap goes into saturationView. The loading view hides on completion, or on
 * error together with a failure toast.
 */
package app.saturation;

import android.graphics.Bitmap;
import android.widget.Toast;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import whatsapp.custom.sticker.maker.R;

/**
 * Shows the preview bitmap in saturationView; the loading view shows while it decodes.
 */
public class ResultConsumer implements Observer {
    public final SaturationFragment fragment;

    public ResultConsumer(SaturationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        // The emitted value must be a Bitmap, as ScaleTask yields, or the cast throws
        // ClassCastException.
        fragment.saturationView.setImageBitmap((Bitmap) o);
    }

    @Override
    public void onError(Throwable throwable) {
        // Skipped entirely when loadingView is null, since the toast also takes its Context from
        // it.
        if (fragment.loadingView != null) {
            fragment.loadingView.hide();
            Toast.makeText(fragment.loadingView.getContext(), R.string.somthing_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete() {
        if (fragment.loadingView != null) {
            fragment.loadingView.hide();
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (fragment.loadingView != null) {
            fragment.loadingView.show();
        }
    }
}
