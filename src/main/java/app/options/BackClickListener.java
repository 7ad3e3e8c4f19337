/*
 * Handles the image picker's back arrow: marks the host activity's result as cancelled, then
 * finishes the whole activity rather than only the sheet.
 */
package app.options;

import android.app.Activity;
import android.view.View;

public class BackClickListener implements View.OnClickListener {
    public final ImagePickerFragment fragment;

    public BackClickListener(ImagePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().setResult(Activity.RESULT_CANCELED);
        fragment.getActivity().finish();
    }
}
