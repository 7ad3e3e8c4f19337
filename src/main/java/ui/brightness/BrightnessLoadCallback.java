package ui.brightness;

import android.graphics.Bitmap;
import android.widget.Toast;

import common.res.main.R;

/**
 * Shows the bitmap decoded from inputUrl in brightnessView.
 */
public class BrightnessLoadCallback implements h.b.d_2 {
    public final BrightnessFragment fragment;

    public BrightnessLoadCallback(BrightnessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object o) {
        Bitmap bitmap = (Bitmap) o;
        this.fragment.brightnessView.setImageBitmap(bitmap);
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
        if (this.fragment.loadingIndicator != null) {
            this.fragment.loadingIndicator.a();
        }
    }

    @Override
    public void a(h.b.g.b_2 disposable) {
        if (this.fragment.loadingIndicator != null) {
            this.fragment.loadingIndicator.b();
        }
    }
}
