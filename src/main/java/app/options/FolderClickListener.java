/*
 * Handles the folder label: once a folder popup has been built, dims the window and drops the
 * popup below the bottom bar; before that, clicks do nothing.
 */
package app.options;

import android.view.View;

public class FolderClickListener implements View.OnClickListener {
    public final ImagePickerFragment fragment;

    public FolderClickListener(ImagePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.folderPopup != null) {
            ImagePickerFragment.setWindowAlpha(fragment, 0);
            fragment.folderPopup.showAsDropDown(fragment.bottomBar, 0, 0);
        }
    }
}
