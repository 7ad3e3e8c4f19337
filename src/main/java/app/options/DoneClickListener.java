/*
 * Handles the picker's commit button: re-applies the shared selection to the grid, then recomputes
 * the button's enabled state and label.
 */
package app.options;

import android.view.View;

public class DoneClickListener implements View.OnClickListener {
    public final ImagePickerFragment fragment;

    public DoneClickListener(ImagePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.refreshSelection();
        fragment.updateCommitButton();
    }
}
