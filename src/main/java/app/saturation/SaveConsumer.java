package app.saturation;

import android.widget.Toast;

import app.options.EditPhotoFragment;

import whatsapp.custom.sticker.maker.R;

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
        if (fragment.loadingView != null) {
            fragment.loadingView.a();
            Toast.makeText(fragment.loadingView.getContext(), R.string.somthing_went_wrong, Toast.LENGTH_SHORT).show();
        }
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
