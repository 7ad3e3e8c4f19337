/*
 * Hosts the emoji editing screen for one image. onCreate reads its path from the "inputUrl"
 * argument; onCreateView shows that image in the PhotoEditorView, builds a PhotoEditor with
 * pinch-zoomable text, opens the emoji sheet straight away and loads a banner. The add button
 * reopens the same sheet, cancel goes back, and check saves the edit over the input path, with
 * FileSaveListener handling the outcome. sharedListener is static, so a save from any instance
 * reports its path to whichever listener was last stored there.
 */
package app.emoji;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.ads.ui.AdFragment;

import com.wang.avi.AVLoadingIndicatorView;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.SaveSettings;

import java.io.File;
import java.io.IOException;

public class EmojiFragment extends AdFragment implements View.OnClickListener, EmojiListener {

    public AVLoadingIndicatorView loadingIndicator;
    public PhotoEditor photoEditor;
    public PhotoEditorView photoEditorView;
    public LinearLayout addEmojiButton;
    public View rootView;
    public EmojiBottomSheet emojiSheet;
    public String filePath;
    public String tag = EmojiFragment.class.getSimpleName();
    public static EmojiResultListener sharedListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A second call returns the view built the first time, so the editor, the sheet and the
        // banner are not set up again.
        if (rootView != null) {
            return rootView;
        }
        rootView = inflater.inflate(LayoutIds.fragment_emoji, container, false);
        loadingIndicator = rootView.findViewById(ResourceIds.ivLoadingEdit);
        addEmojiButton = rootView.findViewById(ResourceIds.mLayoutAddEmoji);
        addEmojiButton.setOnClickListener(this);
        photoEditorView = rootView.findViewById(ResourceIds.photoEditorView);
        rootView.findViewById(ResourceIds.ivCancel).setOnClickListener(this);
        rootView.findViewById(ResourceIds.ivCheck).setOnClickListener(this);
        // filePath is set only from the "inputUrl" argument in onCreate(). Uri.parse throws on null, so
        // that argument must be present.
        Uri photoUri = Uri.parse(filePath);

        if (null != photoEditorView) {
            photoEditorView.getSource().setImageURI(photoUri);
        }
        Typeface mTextRobotoTf = Typeface.createFromAsset(getActivity().getAssets(), "beyond_wonderland.ttf");
        PhotoEditor.Builder builder = new PhotoEditor.Builder(getActivity(), photoEditorView);
        builder.isTextPinchZoomable = true;
        // The builder carries the pinch-zoom flag into the editor; EmojiBottomSheet later reads
        // photoEditor and its isTextPinchZoomable through this fragment.
        photoEditor = new PhotoEditor(builder, null);
        emojiSheet = new EmojiBottomSheet();
        Log.d(emojiSheet.tag, "setEmojiListener: ");
        // Set before show so the sheet's click handler finds this fragment; that handler casts the
        // listener back to EmojiFragment to reach photoEditor.
        emojiSheet.emojiListener = this;
        emojiSheet.show(getActivity().getSupportFragmentManager(), emojiSheet.getTag());
        bannerAdContainer = (FrameLayout) rootView.findViewById(ResourceIds.emojiBannerAdsView);
        loadBannerAd();
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            filePath = bundle.getString("inputUrl");
        }
    }

    @Override
    public void onClick(View view) {
        // Case labels must be compile-time constants, which the static final ResourceIds fields
        // are. A view whose id matches no case leaves the switch and still reaches onUserAction.
        switch (view.getId()) {
            case ResourceIds.mLayoutAddEmoji:
                if (getActivity() == null) return;
                emojiSheet.show(getActivity().getSupportFragmentManager(), emojiSheet.getTag());
                break;

            case ResourceIds.ivCancel:
                if (getActivity() == null) return;
                getActivity().onBackPressed();
                break;

            case ResourceIds.ivCheck:
                // Shown here and hidden by FileSaveListener on success or failure, or by the catch
                // below.
                loadingIndicator.setVisibility(View.VISIBLE);
                // Off until the save fails, so a second tap cannot start another save.
                view.setEnabled(false);
                // The output file is the input path, so a save replaces the original image;
                // createNewFile returns false without error when the file already exists.
                File file = new File(filePath);
                try {
                    file.createNewFile();
                    SaveSettings.Builder options = new SaveSettings.Builder();
                    options.isClearViewsEnabled = true;
                    options.isTransparencyEnabled = true;
                    PhotoEditor.OnSaveListener saveListener = new FileSaveListener(this);
                    SaveSettings saveFileSettings = new SaveSettings(options, null);
                    // The outcome arrives through FileSaveListener, which hides the indicator and
                    // then either goes back or enables check again.
                    photoEditor.saveAsFile(file.getAbsolutePath(), saveFileSettings, saveListener);
                } catch (IOException e) {
                    e.printStackTrace();
                    loadingIndicator.setVisibility(View.GONE);
                    view.setEnabled(true);
                }
                break;
        }
        // Reached after every case except the early returns when getActivity() is null.
        onUserAction();
    }
}
