package app.photoeditor;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.options.EditPhotoFragment;

import ja.burhanrashid52.photoeditor.PhotoEditor;

import whatsapp.custom.sticker.maker.R;

/**
 * On success, passes the saved path to sEditListener and closes the screen. Either outcome hides
 * the loading view, except as noted below; a failure is shown and check is enabled again.
 */
public class AddTextSaveCallback implements PhotoEditor.OnSaveListener {

    public final AddTextFragment fragment;

    public AddTextSaveCallback(AddTextFragment addTextFragment) {
        this.fragment = addTextFragment;
    }

    @Override
    public void onSuccess(String imagePath) {
        Log.d(fragment.tag, "onSuccess: " + imagePath);
        TextListener textEditListener = AddTextFragment.sEditListener;
        // A non-null listener must be an EditPhotoFragment, or the cast throws ClassCastException.
        if (textEditListener != null) {
            ((EditPhotoFragment) textEditListener).showPhoto(imagePath);
        }
        // When getActivity() is null this returns before hiding the loading view, so it stays visible.
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.getActivity().onBackPressed();
        fragment.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Exception exc) {
        fragment.loadingView.setVisibility(View.GONE);
        fragment.checkView.setEnabled(true);
        Toast.makeText(fragment.loadingView.getContext(), R.string.somthing_went_wrong, Toast.LENGTH_SHORT).show();
    }
}
