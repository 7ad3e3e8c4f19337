package app.saturation;

import android.graphics.Bitmap;
import android.widget.Toast;

import whatsapp.custom.sticker.maker.R;

/**
 * Shows the preview bitmap in saturationView; the loading view shows while it decodes.
 */
public class ResultConsumer implements h.b.d_2 {
    public final SaturationFragment fragment;

    public ResultConsumer(SaturationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(Object o) {
        fragment.saturationView.setImageBitmap((Bitmap) o);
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
        if (fragment.loadingView != null) {
            fragment.loadingView.a();
        }
    }

    @Override
    public void a(h.b.g.b_2 disposable) {
        if (fragment.loadingView != null) {
            fragment.loadingView.b();
        }
    }
}
