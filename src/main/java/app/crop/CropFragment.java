/*
 * onCreateView builds the ratio strip with CropRatioAdapter and loads the file at inputUrl into a
 * CropIwaView in free-form mode. A tap on a strip row comes back through applyRatio, which
 * reconfigures the crop overlay. The check button starts a save, and SaveCompleteListener or
 * SaveErrorListener then ends it through goBack or onSaveFailed. The static resultCallback is
 * shared by all instances, and the completion listener passes the saved path to it.
 */
package app.crop;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.steelkiwi.cropiwa.AspectRatio;
import com.steelkiwi.cropiwa.CropIwaView;
import com.steelkiwi.cropiwa.config.CropIwaOverlayConfig;
import com.steelkiwi.cropiwa.config.CropIwaSaveConfig;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;

import app.base.BaseFragment;
import photo.editor.crop.CropListener;

/**
 * Crop screen: loads the image at inputUrl, offers a ratio strip, and writes a PNG into the app's
 * external files directory (the internal one when there is no external storage).
 */
public class CropFragment extends BaseFragment implements View.OnClickListener, CropRatioAdapter.RatioSelectListener {
    public static CropItemDecoration sItemDecoration;
    /**
     * Static, so whoever sets it affects every CropFragment; SaveCompleteListener casts it to
     * EditPhotoFragment when it is not null.
     */
    public static CropListener resultCallback;

    public View rootView;
    public CropIwaView cropView;
    public String inputUrl;
    public AVLoadingIndicatorView loadingView;
    public RecyclerView ratioList;
    public ImageView cancelButton;
    public ImageView checkButton;
    /**
     * Rebuilt on each check tap, so each save uses the output Uri computed for that tap.
     */
    public CropIwaSaveConfig.Builder saveRequest;

    /**
     * Called by CropRatioAdapter when a different row is tapped; fixed ratios lock the overlay to
     * that shape, and NoRatio lets the user drag it freely.
     */
    public void applyRatio(CropItem.Ratio ratio) {

        // Each case passes the label's first number as the first AspectRatio argument, e.g.
        // Ratio169 gives AspectRatio(16, 9) for the "16:9" item and Ratio916 gives (9, 16).
        switch (ratio) {
            case Ratio11: {
                applyCropRatio(new AspectRatio(1, 1));
                break;
            }
            case Ratio23: {
                applyCropRatio(new AspectRatio(2, 3));
                break;
            }
            case Ratio32: {
                applyCropRatio(new AspectRatio(3, 2));
                break;

            }
            case Ratio43: {
                applyCropRatio(new AspectRatio(4, 3));
                break;
            }
            case Ratio34: {
                applyCropRatio(new AspectRatio(3, 4));
                break;
            }
            case Ratio169: {
                applyCropRatio(new AspectRatio(16, 9));
                break;
            }
            case Ratio916: {
                applyCropRatio(new AspectRatio(9, 16));
                break;
            }
            case NoRatio: {
                setNoRatioCrop();
                break;
            }
        }

        afterClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments inputUrl stays null, and both the image load and the save read it.
        Bundle args = getArguments();
        if (args != null) {
            inputUrl = args.getString("inputUrl");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns this view and the framework adds it
        // to the container.
        rootView = inflater.inflate(LayoutIds.fragment_crop, container, false);

        this.loadingView = (AVLoadingIndicatorView) rootView.findViewById(ViewIds.ivLoading);
        this.ratioList = (RecyclerView) rootView.findViewById(ViewIds.list);
        this.cancelButton = (ImageView) rootView.findViewById(ViewIds.ivCancel);
        this.checkButton = (ImageView) rootView.findViewById(ViewIds.ivCheck);

        cropView = (CropIwaView) rootView.findViewById(ViewIds.crop_view);

        cancelButton.setOnClickListener(this);
        checkButton.setOnClickListener(this);

        showLoading();

        FragmentActivity activity = getActivity();
        CropRatioAdapter adapter = new CropRatioAdapter(activity);

        // The adapter casts this listener to CropFragment, so it must be this fragment.
        adapter.listener = this;
        // Horizontal, not reversed, so items appear left to right in the order they are added.
        ratioList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        ratioList.setAdapter(adapter);

        ListSnapHelper snapHelper = new ListSnapHelper();
        snapHelper.attachToRecyclerView(ratioList);

        // NoRatio is added first so it sits at position 0, the adapter's initial selectedPosition;
        // setNoRatioCrop below makes the overlay match that highlighted row.
        adapter.addItem(new CropItem(DrawableIds.ic_free_crop, "crop", CropItem.Ratio.NoRatio));

        adapter.addItem(new CropItem(DrawableIds.pg_sdk_edit_crop_crop11_selected, "1:1", CropItem.Ratio.Ratio11));
        adapter.addItem(new CropItem(DrawableIds.pg_sdk_edit_crop_crop23_selected, "2:3", CropItem.Ratio.Ratio23));
        adapter.addItem(new CropItem(DrawableIds.pg_sdk_edit_crop_crop32_selected, "3:2", CropItem.Ratio.Ratio32));
        adapter.addItem(new CropItem(DrawableIds.pg_sdk_edit_crop_crop43_selected, "4:3", CropItem.Ratio.Ratio43));
        adapter.addItem(new CropItem(DrawableIds.pg_sdk_edit_crop_crop34_selected, "3:4", CropItem.Ratio.Ratio34));
        adapter.addItem(new CropItem(DrawableIds.pg_sdk_edit_crop_crop169_selected, "16:9", CropItem.Ratio.Ratio169));
        adapter.addItem(new CropItem(DrawableIds.pg_sdk_edit_crop_crop916_selected, "9:16", CropItem.Ratio.Ratio916));

        Uri uri = Uri.parse("file://" + inputUrl);

        cropView.setImageUri(uri);
        setNoRatioCrop();

        hideLoading();

        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while the indicator is visible, so a second crop cannot start while a
        // save runs.
        if (loadingView.isShown()) {
            return;
        }

        // Cancel leaves through goBack, which also hides the indicator.
        if (v == cancelButton) {
            goBack();
            afterClick();
        } else if (v == checkButton) {
            showLoading();
            // inputUrl must be set here; new File throws NullPointerException on null.
            File file = new File(inputUrl);
            // The app's internal files folder when external storage is not mounted, so the output
            // path is never a bare relative name.
            File dir = getActivity().getFilesDir();
            // With external storage mounted, output goes to the ".Cut_Background" subfolder of the
            // app-specific external files directory, created on first use.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                dir = new File(getActivity().getExternalFilesDir(null), ".Cut_Background");
                if (!dir.exists())
                    dir.mkdirs();
            }
            // The output keeps the input's file name, placed in dir.
            Uri saveUri = Uri.fromFile(new File(dir, file.getName()));
            saveRequest = new CropIwaSaveConfig.Builder(saveUri);
            // PNG is lossless, so Bitmap compression ignores the quality value for this format.
            saveRequest.setQuality(100).setCompressFormat(Bitmap.CompressFormat.PNG);
            cropView.crop(saveRequest.build());
            // New listeners are made on each tap and hold this fragment; success opens the result
            // and goes back, and failure only hides the indicator.
            cropView.setCropSaveCompleteListener(new SaveCompleteListener(this));
            cropView.setErrorListener(new SaveErrorListener(this));
        }
    }

    /**
     * Returns early when the fragment is detached, as can happen when a save finishes after the
     * user has left.
     */
    public final void goBack() {
        if (getActivity() == null) {
            return;
        }
        hideLoading();
        getActivity().onBackPressed();
    }

    /**
     * Turns off dynamic crop so the overlay keeps the given shape; the changes take effect only
     * when apply() is called.
     */
    public final void applyCropRatio(AspectRatio aspectRatio) {
        CropIwaOverlayConfig settings = cropView.configureOverlay();
        settings.setDynamicCrop(false);
        settings.setAspectRatio(aspectRatio);
        settings.apply();
    }

    /**
     * Dynamic crop lets the user resize the overlay freely; as in applyCropRatio, apply() commits
     * the change.
     */
    public final void setNoRatioCrop() {
        CropIwaOverlayConfig settings = cropView.configureOverlay();
        settings.setDynamicCrop(true);
        settings.apply();
    }

    /**
     * Static entry point for SaveErrorListener; it leaves the screen open so the user can tap
     * check again.
     */
    public static void onSaveFailed(CropFragment fragment) {
        fragment.hideLoading();
    }

    /**
     * The null check covers calls made before onCreateView has found the indicator.
     */
    public final void hideLoading() {
        if (loadingView != null) {
            loadingView.hide();
        }
    }

    public final void showLoading() {
        if (loadingView != null) {
            loadingView.show();
        }
    }
}
