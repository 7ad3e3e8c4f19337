/*
 * Handles the crop library's save error by printing its stack trace and calling
 * CropFragment.onSaveFailed, which hides the loading indicator and keeps the screen open.
 */
package app.crop;

import com.steelkiwi.cropiwa.CropIwaView;

public class SaveErrorListener implements CropIwaView.ErrorListener {
    public final CropFragment fragment;

    public SaveErrorListener(CropFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        CropFragment.onSaveFailed(fragment);
    }
}
