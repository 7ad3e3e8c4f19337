/*
 * Lets the user place colored text on an image and save the result back over the same file.
 * onCreate reads the image path from the arguments, and onCreateView then loads that image into
 * the editor view, builds the editor and opens the text dialog at once. Each confirmed text
 * becomes a movable, pinch-zoomable overlay. Tapping check writes the edited image through
 * AddTextSaveCallback, which reports the new path to sEditListener; tapping cancel goes back.
 * onEditTextChangeListener reopens the dialog with an overlay's current text and color and swaps
 * in the new values, while the other editor callbacks do nothing.
 */
package app.photoeditor;

import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.ads.BaseAdFragment;
import com.wang.avi.AVLoadingIndicatorView;

import ja.burhanrashid52.photoeditor.MultiTouchListener;
import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.R;
import ja.burhanrashid52.photoeditor.SaveSettings;
import ja.burhanrashid52.photoeditor.TextGestureControl;
import ja.burhanrashid52.photoeditor.TextStyleBuilder;
import ja.burhanrashid52.photoeditor.ViewType;

import java.io.File;
import java.io.IOException;

public class AddTextFragment extends BaseAdFragment implements View.OnClickListener, OnPhotoEditorListener {

    public String tag = AddTextFragment.class.getSimpleName();

    public View rootView;

    public LinearLayout addTextLayout;

    public AVLoadingIndicatorView loadingView;

    public String inputUrl;

    public PhotoEditor photoEditor;

    public PhotoEditorView photoEditorView;

    public ImageView cancelView;
    public ImageView checkView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The view is built once and cached, and later calls return it as is, so the image load,
        // editor setup, dialog and ad load below run only on the first call.
        if (rootView != null) {
            return rootView;
        }
        rootView = layoutInflater.inflate(LayoutIds.fragment_add_text, viewGroup, false);

        loadingView = rootView.findViewById(ViewIds.ivLoadingEdit);

        addTextLayout = rootView.findViewById(ViewIds.mLayoutAddText);
        // Tapping this area opens another add-text dialog through onClick.
        addTextLayout.setOnClickListener(this);

        photoEditorView = rootView.findViewById(ViewIds.photoEditorView);

        cancelView = rootView.findViewById(ViewIds.ivCancel);
        cancelView.setOnClickListener(this);

        checkView = rootView.findViewById(ViewIds.ivCheck);
        checkView.setOnClickListener(this);

        // inputUrl is read in onCreate() from the arguments' "inputUrl" key. It stays null without
        // arguments.
        String str = inputUrl;
        Log.d(tag, "showImage: " + str);
        Uri imageUri = Uri.parse(str);
        if (photoEditorView != null) {
            photoEditorView.getSource().setImageURI(imageUri);
        }
        Typeface typeface = Typeface.createFromAsset(getActivity().getAssets(), "beyond_wonderland.ttf");
        PhotoEditor.Builder photoEditorBuilder = new PhotoEditor.Builder(getActivity(), photoEditorView);
        // Read back as editor.isTextPinchZoomable when each text overlay's MultiTouchListener is
        // built, which lets text overlays be pinch-resized.
        photoEditorBuilder.isTextPinchZoomable = true;
        // Every overlay and save in this fragment goes through this one editor, and the dialog
        // callbacks below read it, so it must exist before showAddTextDialog runs.
        photoEditor = new PhotoEditor(photoEditorBuilder, null);
        // This fragment implements OnPhotoEditorListener, so the editor's callbacks come to the empty
        // methods below.
        photoEditor.mOnPhotoEditorListener = this;

        // Asks for text as soon as the screen first appears, without waiting for a tap.
        showAddTextDialog();

        // ads
        bannerContainer = rootView.findViewById(ViewIds.addTextBannerAdsView);
        loadBannerAd();

        return rootView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The lifecycle runs this before onCreateView, which is where inputUrl is first used.
        Bundle bundle2 = getArguments();
        if (bundle2 != null) {
            this.inputUrl = bundle2.getString("inputUrl");
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.ivCheck) {
            // Off until the save fails, so a second tap cannot start another save.
            checkView.setEnabled(false);
            loadingView.setVisibility(View.VISIBLE);
            // The save target is the input path itself, so the edited image replaces the original
            // file.
            File file = new File(inputUrl);

            try {
                // createNewFile leaves an existing file alone and returns false. It throws
                // IOException only when the file cannot be created, which lands in the catch
                // below.
                file.createNewFile();

                SaveSettings.Builder saveSettingsBuilder = new SaveSettings.Builder();
                saveSettingsBuilder.isClearViewsEnabled = true;
                saveSettingsBuilder.isTransparencyEnabled = true;
                SaveSettings saveSettings = new SaveSettings(saveSettingsBuilder, null);

                // Completion comes through AddTextSaveCallback, which hides the loading view and
                // either closes the screen or enables check again.
                photoEditor.saveAsFile(file.getAbsolutePath(), saveSettings, new AddTextSaveCallback(this));
            } catch (IOException e) {
                // The save never started here, so the UI is restored at once instead of waiting
                // for a callback.
                e.printStackTrace();
                loadingView.setVisibility(View.GONE);
                checkView.setEnabled(true);
            }
        } else if (id == ViewIds.ivCancel) {
            // Returns early when getActivity() is null, which also skips onUserAction() below.
            if (getActivity() == null) {
                return;
            }
            getActivity().onBackPressed();
        } else if (id == ViewIds.mLayoutAddText) {
            showAddTextDialog();
        }
        // Runs after a check or add-text tap, and after cancel when an activity is attached.
        onUserAction();
    }

    /**
     * Static, so it is shared by all instances and outlives each fragment. AddTextSaveCallback
     * casts it to EditPhotoFragment, so anything stored here must be that type or null.
     */
    public static TextListener sEditListener;

    public final void showAddTextDialog() {
        AddTextDialogFragment addTextDialogFragment = new AddTextDialogFragment();
        // A new dialog always starts with empty text in white.
        int colorCode = getContext().getResources().getColor(ColorIds.white);
        Bundle bundle = new Bundle();
        bundle.putString("oldText", "");
        bundle.putInt("mColorCode", colorCode);
        addTextDialogFragment.setArguments(bundle);
        // show() commits its transaction asynchronously, so the listener assigned just after is in
        // place before the dialog is created.
        addTextDialogFragment.show(getActivity().getSupportFragmentManager(), addTextDialogFragment.getTag());
        addTextDialogFragment.listener = new AddTextDialogFragment.TextAddListener() {
            @Override
            public void onTextAdded(String text, int colorCode) {
                // Each confirmed text builds one new overlay. Only the color is put into the
                // style, so other text attributes keep their layout defaults.
                TextStyleBuilder properties = new TextStyleBuilder();
                properties.values.put(TextStyleBuilder.TextStyle.COLOR, colorCode);
                PhotoEditor editor = photoEditor;
                // Brush drawing is turned off so touches reach the new text overlay instead of
                // drawing strokes.
                editor.brushDrawingView.setBrushDrawingMode(false);
                View textRootView = editor.getLayout(ViewType.TEXT);
                TextView textView = (TextView) textRootView.findViewById(R.id.tvPhotoEditorText);
                ImageView closeView = (ImageView) textRootView.findViewById(R.id.imgPhotoEditorClose);
                FrameLayout borderLayout = (FrameLayout) textRootView.findViewById(R.id.frmBorder);
                textView.setText(text);
                properties.applyStyle(textView);
                // The touch listener gets the editor's delete view, parent, image view and pinch
                // flag. It reports events to the listener set in onCreateView, which is this
                // fragment.
                MultiTouchListener touchListener = new MultiTouchListener(editor.deleteView, editor.parentView, editor.imageView, editor.isTextPinchZoomable, editor.mOnPhotoEditorListener);
                touchListener.mOnGestureControl = new TextGestureControl(editor, borderLayout, closeView, textView, textRootView);
                textRootView.setOnTouchListener(touchListener);
                // The overlay becomes visible only once it is added to the editor's parent view.
                editor.addViewToParent(textRootView, ViewType.TEXT);
            }
        };
    }

    /**
     * Opens the dialog prefilled with an existing overlay's text and color. On confirm, the editor
     * replaces that view's text and color instead of adding a new overlay.
     */
    public void onEditTextChangeListener(View view, String text, int colorCode) {
        AddTextDialogFragment addTextDialogFragment = new AddTextDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("oldText", text);
        bundle.putInt("mColorCode", colorCode);
        addTextDialogFragment.setArguments(bundle);
        addTextDialogFragment.show(this.getActivity().getSupportFragmentManager(), addTextDialogFragment.getTag());
        addTextDialogFragment.listener = new AddTextDialogFragment.TextAddListener() {
            @Override
            public void onTextAdded(String newText, int newColorCode) {
                TextStyleBuilder properties = new TextStyleBuilder();
                properties.values.put(TextStyleBuilder.TextStyle.COLOR, newColorCode);
                photoEditor.editText(view, newText, properties);
            }
        };
        // Runs when the dialog opens, not when the edit is confirmed.
        onUserAction();
    }

    /**
     * These editor events need no handling here, and the methods exist because
     * OnPhotoEditorListener declares them.
     */
    @Override
    public void onStartViewChangeListener(ViewType viewType) {
        // empty
    }

    @Override
    public void onAddViewListener(ViewType viewType, int count) {
        // empty
    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {
        // empty
    }

    @Override
    public void onRemoveViewListener(ViewType viewType, int count) {
        // empty
    }
}
