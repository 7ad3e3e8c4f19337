package app.res;

import android.widget.Toast;

import com.wang.avi.AVLoadingIndicatorView;

import whatsapp.custom.sticker.maker.R;

/**
 * Shows the indicator at subscribe and hides it on completion or error; an error is also shown.
 */
public class LoadingCallback implements h.b.d_2 {
    public final FilterFragment fragment;

    public LoadingCallback(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(h.b.g.b_2 d) {
        // The null check lets the callback run before the view exists.
        AVLoadingIndicatorView indicatorView = fragment.loadingIndicator;
        if (indicatorView != null) indicatorView.b();
    }

    @Override
    public void a(Object s) {

    }

    @Override
    public void a(Throwable e) {
        AVLoadingIndicatorView indicatorView = fragment.loadingIndicator;
        if (indicatorView != null) {
            indicatorView.a();
            Toast.makeText(indicatorView.getContext(), R.string.somthing_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void b() {
        AVLoadingIndicatorView indicatorView = fragment.loadingIndicator;
        if (indicatorView != null) indicatorView.a();
    }
}
