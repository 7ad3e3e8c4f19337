package app.saturation;

import app.options.EditPhotoFragment;

/**
 * Hands the written path to the editor, then leaves the screen.
 */
public class SaveConsumer implements h.b.d_2 {
    public final SaturationFragment fragment;

    public SaveConsumer(SaturationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object o) {
        // instance must be an EditPhotoFragment whenever it is non-null, or this cast throws.
        if (SaturationFragment.instance != null) {
            ((EditPhotoFragment) SaturationFragment.instance).showPhoto((String) o);
        }
    }

    @Override
    public void a(Throwable throwable) {
    }

    @Override
    public void b() {
        SaturationFragment.goBack(fragment);
    }

    @Override
    public void a(h.b.g.b_2 disposable) {
        if (fragment.loadingView != null) {
            fragment.loadingView.b();
        }
    }
}
