package app.crop;

import android.net.Uri;

import com.steelkiwi.cropiwa.CropIwaView;

/**
 * Leaves the crop screen once the library reports the cropped file saved.
 */
public class SaveCompleteListener implements CropIwaView.CropSaveCompleteListener {
    public final CropFragment fragment;

    public SaveCompleteListener(CropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCroppedRegionSaved(Uri bitmapUri) {
        fragment.goBack();
    }
}
