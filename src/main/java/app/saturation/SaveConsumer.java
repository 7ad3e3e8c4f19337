package app.saturation;

import android.widget.Toast;

import app.options.EditPhotoFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import whatsapp.custom.sticker.maker.R;

/**
 * Hands the written path to the editor, then leaves the screen.
 */
public class SaveConsumer implements Observer {
    public final SaturationFragment fragment;

    public SaveConsumer(SaturationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        // instance must be an EditPhotoFragment whenever it is non-null, or this cast throws.
        if (SaturationFragment.instance != null) {
            ((EditPhotoFragment) SaturationFragment.instance).showPhoto((String) o);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (fragment.loadingView != null) {
            fragment.loadingView.hide();
            Toast.makeText(fragment.loadingView.getContext(), R.string.somthing_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete() {
        SaturationFragment.goBack(fragment);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (fragment.loadingView != null) {
            fragment.loadingView.show();
        }
    }
}
