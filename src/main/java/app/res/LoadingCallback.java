/*
 * Observer passed to each filter preview run. It drives only the fragment's loading indicator and
 * ignores any emitted items.
 */
package app.res;

import android.widget.Toast;

import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import whatsapp.custom.sticker.maker.R;

/**
 * Shows the indicator at subscribe and hides it on completion or error; an error is also shown.
 */
public class LoadingCallback implements Observer {
    public final FilterFragment fragment;

    public LoadingCallback(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // loadingIndicator is null until onCreateView has run, hence the check.
        AVLoadingIndicatorView indicatorView = fragment.loadingIndicator;
        if (indicatorView != null) indicatorView.show();
    }

    @Override
    public void onNext(Object s) {

    }

    @Override
    public void onError(Throwable e) {
        AVLoadingIndicatorView indicatorView = fragment.loadingIndicator;
        if (indicatorView != null) {
            indicatorView.hide();
            // The toast takes its context from the indicator, so no message appears when the
            // indicator is null.
            Toast.makeText(indicatorView.getContext(), R.string.somthing_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete() {
        AVLoadingIndicatorView indicatorView = fragment.loadingIndicator;
        if (indicatorView != null) indicatorView.hide();
    }
}
