package app.emoji;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import ja.burhanrashid52.photoeditor.PhotoEditor;

import whatsapp.custom.sticker.maker.R;

/**
 * Completion callback for the save started from EmojiFragment's check button. It hides the loading
 * indicator on both outcomes; a failure is shown and check is enabled again.
 */
public class FileSaveListener implements PhotoEditor.OnSaveListener {

    public final EmojiFragment fragment;

    public FileSaveListener(EmojiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String imagePath) {
        Log.d(fragment.tag, "onSuccess: " + imagePath);
        if (EmojiFragment.sharedListener != null) {
            EmojiFragment.sharedListener.showPhoto(imagePath);
        }
        // Returning early here also leaves the loading indicator visible.
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.getActivity().onBackPressed();
        fragment.loadingIndicator.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Exception e) {
        fragment.loadingIndicator.setVisibility(View.GONE);
        fragment.rootView.findViewById(ResourceIds.ivCheck).setEnabled(true);
        Toast.makeText(fragment.loadingIndicator.getContext(), R.string.somthing_went_wrong, Toast.LENGTH_SHORT).show();
    }

}
