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

import com.wang.avi.AVLoadingIndicatorView;

import i.a.a.h_2;
import i.a.a.k_2;
import i.a.a.m_2;
import i.a.a.q;
import i.a.a.t;
import i.a.a.v;
import i.a.a.y;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

import java.io.File;
import java.io.IOException;

/**
 * Shows the image at inputUrl, lets the user place text, and saves the result to that same path.
 */
public class AddTextFragment extends d.j.a.a_2 implements View.OnClickListener, h_2 {

    public String tag = AddTextFragment.class.getSimpleName();

    public View rootView;

    public LinearLayout addTextLayout;

    public AVLoadingIndicatorView loadingView;

    public String inputUrl;

    public m_2 photoEditor;

    public PhotoEditorView photoEditorView;

    public ImageView cancelView;
    public ImageView checkView;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A second call returns the cached view without re-creating the editor or reopening the
        // dialog.
        if (rootView != null) {
            return rootView;
        }
        rootView = layoutInflater.inflate(LayoutIds.fragment_add_text, viewGroup, false);

        loadingView = rootView.findViewById(ViewIds.ivLoadingEdit);

        addTextLayout = rootView.findViewById(ViewIds.mLayoutAddText);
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
        // The same string is parsed as a URI here and used as a file path when saving, so it has
        // to work as both.
        Uri fromFile = Uri.parse(str);
        if (photoEditorView != null) {
            photoEditorView.getSource().setImageURI(fromFile);
        }
        Typeface createFromAsset = Typeface.createFromAsset(getActivity().getAssets(), "beyond_wonderland.ttf");
        m_2.c_2 photoEditorBuilder = new m_2.c_2(getActivity(), photoEditorView);
        photoEditorBuilder.h = true;
        photoEditor = new m_2(photoEditorBuilder, null);
        // This fragment implements h_2, so the editor's callbacks come to the empty methods below.
        photoEditor.i_3 = this;

        // The text dialog opens straight away, on first creation only.
        showAddTextDialog();

        // ads
        Z = rootView.findViewById(ViewIds.addTextBannerAdsView);
        P();

        return rootView;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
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
            File file = new File(inputUrl);

            try {
                // An existing file is kept, and the save then writes over it. This replaces the
                // image that was loaded.
                file.createNewFile();

                t.b_2 saveSettingsBuilder = new t.b_2();
                saveSettingsBuilder.b = true;
                saveSettingsBuilder.a = true;
                t saveSettings = new t(saveSettingsBuilder, null);

                photoEditor.a(file.getAbsolutePath(), saveSettings, new AddTextSaveCallback(this));
            } catch (IOException e2) {
                e2.printStackTrace();
                loadingView.setVisibility(View.GONE);
                checkView.setEnabled(true);
            }
        } else if (id == ViewIds.ivCancel) {
            // Returns early when getActivity() is null, which also skips Q() below.
            if (getActivity() == null) {
                return;
            }
            getActivity().onBackPressed();
        } else if (id == ViewIds.mLayoutAddText) {
            showAddTextDialog();
        }
        // Runs after every click except when the cancel branch returns early.
        Q();
    }

    /**
     * Static and shared by all instances. AddTextSaveCallback casts it to EditPhotoFragment.
     */
    public static TextListener sEditListener;

    public final void showAddTextDialog() {
        AddTextDialogFragment addTextDialogFragment = new AddTextDialogFragment();
        // New text always starts empty and white.
        int colorCode = getContext().getResources().getColor(ColorIds.white);
        Bundle bundle = new Bundle();
        bundle.putString("oldText", "");
        bundle.putInt("mColorCode", colorCode);
        addTextDialogFragment.setArguments(bundle);
        addTextDialogFragment.show(getActivity().getSupportFragmentManager(), addTextDialogFragment.getTag());
        addTextDialogFragment.listener = new AddTextDialogFragment.TextAddListener() {
            @Override
            public void onTextAdded(String str, int colorCode) {
                v properties = new v();
                properties.a.put(v.a_2.COLOR, colorCode);
                m_2 editor = photoEditor;
                // Brush mode is turned off before the text view is added to the editor.
                editor.f.setBrushDrawingMode(false);
                View textRootView = editor.a(y.TEXT);
                TextView textView = (TextView) textRootView.findViewById(q.tvPhotoEditorText);
                ImageView closeView = (ImageView) textRootView.findViewById(q.imgPhotoEditorClose);
                FrameLayout borderLayout = (FrameLayout) textRootView.findViewById(q.frmBorder);
                textView.setText(str);
                properties.a(textView);
                i.a.a.g_2 touchListener = new i.a.a.g_2(editor.e, editor.c, editor.d_4, editor.j, editor.i_3);
                touchListener.p = new k_2(editor, borderLayout, closeView, textView, textRootView);
                textRootView.setOnTouchListener(touchListener);
                editor.a(textRootView, y.TEXT);
            }
        };
    }

    /**
     * Reopens the dialog prefilled with this view's text and colour. On confirm, that view is
     * updated in place rather than a new one being added.
     */
    public void a(View view, String str, int i2) {
        AddTextDialogFragment addTextDialogFragment = new AddTextDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("oldText", str);
        bundle.putInt("mColorCode", i2);
        addTextDialogFragment.setArguments(bundle);
        addTextDialogFragment.show(this.getActivity().getSupportFragmentManager(), addTextDialogFragment.getTag());
        addTextDialogFragment.listener = new AddTextDialogFragment.TextAddListener() {
            @Override
            public void onTextAdded(String str, int colorCode) {
                v properties = new v();
                properties.a.put(v.a_2.COLOR, colorCode);
                photoEditor.a(view, str, properties);
            }
        };
        Q();
    }

    @Override
    public void a(y viewType) {
        // empty
    }

    @Override
    public void a(y viewType, int i2) {
        // empty
    }

    @Override
    public void b(y viewType) {
        // empty
    }

    @Override
    public void b(y viewType, int i2) {
        // empty
    }
}
