/*
 * Observer at the end of the save chain. It shows the loading indicator on subscribe, passes the
 * saved path to the static FilterFragment.instance, and on completion leaves the screen through
 * goBack.
 */
package app.res;

import android.widget.Toast;

import com.wang.avi.AVLoadingIndicatorView;

import app.options.EditPhotoFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import whatsapp.custom.sticker.maker.R;

public class SaveCallback implements Observer {
    public final FilterFragment fragment;

    @Override
    public void onSubscribe(Disposable d) {
        AVLoadingIndicatorView indicatorView = fragment.loadingIndicator;
        if (indicatorView != null) {
            indicatorView.show();
        }
    }

    @Override
    public void onNext(Object o) {
        // The path returned by saveFilteredImage, which is the same file the fragment loaded.
        String s = (String) o;
        if (FilterFragment.instance != null) {
            // The registered instance must be an EditPhotoFragment, or the cast throws.
            FilterCallbacks callbacks = FilterFragment.instance;
            ((EditPhotoFragment) callbacks).showPhoto(s);
        }
    }


    @Override
    public void onError(Throwable e) {
        AVLoadingIndicatorView indicatorView = fragment.loadingIndicator;
        if (indicatorView != null) {
            indicatorView.hide();
            Toast.makeText(indicatorView.getContext(), R.string.somthing_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The indicator is not hidden here; the fragment leaves instead. On error the screen stays
     * open.
     */
    @Override
    public void onComplete() {
        FilterFragment.goBack(fragment);
    }

    public SaveCallback(FilterFragment fragment) {
        this.fragment = fragment;
    }
}
