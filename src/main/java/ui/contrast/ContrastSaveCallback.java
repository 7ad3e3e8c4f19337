package ui.contrast;

import android.widget.Toast;

import app.options.EditPhotoFragment;

import whatsapp.custom.sticker.maker.R;

/**
 * Handles the save result; the value received is the path that was written over.
 */
public class ContrastSaveCallback implements h.b.d_2 {
    public final ContrastFragment fragment;

    public ContrastSaveCallback(ContrastFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void a(Object o) {
        String path = (String) o;
        // resultCallback must be an EditPhotoFragment whenever it is non-null, or this cast
        // throws.
        if (ContrastFragment.resultCallback != null){
            ((EditPhotoFragment) ContrastFragment.resultCallback).showPhoto(path);
        }
    }

    @Override
    public void a(Throwable throwable) {
        if (this.fragment.loadingIndicator != null) {
            this.fragment.loadingIndicator.a();
            Toast.makeText(this.fragment.loadingIndicator.getContext(), R.string.somthing_went_wrong, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void b() {
        ContrastFragment.goBack(this.fragment);
    }

    @Override
    public void a(h.b.g.b_2 disposable) {
        if (this.fragment.loadingIndicator != null) {
            this.fragment.loadingIndicator.b();
        }
    }
}
