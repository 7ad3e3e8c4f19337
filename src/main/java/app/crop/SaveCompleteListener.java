package app.crop;

import android.net.Uri;

import com.steelkiwi.cropiwa.CropIwaView;

import app.options.EditPhotoFragment;

/**
 * Shows the cropped file in the editor and leaves the crop screen once the library reports it
 * saved.
 */
public class SaveCompleteListener implements CropIwaView.CropSaveCompleteListener {
    public final CropFragment fragment;

    public SaveCompleteListener(CropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCroppedRegionSaved(Uri bitmapUri) {
        // resultCallback must be an EditPhotoFragment whenever it is non-null, or this cast throws.
        if (CropFragment.resultCallback != null) {
            ((EditPhotoFragment) CropFragment.resultCallback).showPhoto(bitmapUri.getPath());
        }
        fragment.goBack();
    }
}
