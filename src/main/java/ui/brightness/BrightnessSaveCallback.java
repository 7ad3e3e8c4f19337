/*
 * Finishes the brightness save chain on the main thread. A saved path is cast to EditPhotoFragment
 * through the static listener and shown there. Completion then leaves the screen through goBack
 * without hiding the indicator. On failure, the indicator is hidden, a toast is shown, and the
 * screen stays open for another try.
 */
package ui.brightness;

import android.widget.Toast;

import app.options.EditPhotoFragment;

import common.res.main.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BrightnessSaveCallback implements Observer {
    public final BrightnessFragment fragment;

    public BrightnessSaveCallback(BrightnessFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onNext(Object o) {
        String path = (String) o;
        if (BrightnessFragment.resultCallback != null){
            ((EditPhotoFragment) BrightnessFragment.resultCallback).showPhoto(path);
        }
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
        BrightnessFragment.goBack(this.fragment);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (this.fragment.loadingIndicator != null) {
            this.fragment.loadingIndicator.show();
        }
    }
}
