package app.res;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * Calls the indicator at subscribe and again on completion. Results and errors are ignored.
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

    }

    @Override
    public void b() {
        AVLoadingIndicatorView indicatorView = fragment.loadingIndicator;
        if (indicatorView != null) indicatorView.a();
    }
}
