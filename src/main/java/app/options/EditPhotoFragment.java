/*
 * Shows a photo for editing and launches tool screens on it. onCreate takes the path from the
 * "inputUrl" argument, and onCreateView inflates the layout once, wires every button to onClick
 * and calls showPhoto, which decodes and downscales the file on an io thread and displays it on
 * the main thread. A tool button passes the current path to a new tool fragment in its Bundle,
 * stores this fragment in a static field of the tool's class and asks the host Listener to show
 * the tool. The check button copies the current file into the app's storage folder and reports the
 * new path to the static resultReceiver.
 */
package app.options;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import app.crop.CropFragment;
import photo.editor.crop.CropListener;
import app.emoji.EmojiFragment;
import app.emoji.EmojiToolListener;
import app.photoeditor.AddTextFragment;
import app.photoeditor.TextListener;
import app.res.FilterCallbacks;
import app.res.FilterFragment;
import app.saturation.SaturationFragment;
import app.saturation.SaturationListener;
import app.util.AppUtils;
import sticker.pack.contract.StickerPackLoadListener;
import sticker.pack.list.ui.StickerPackEditFragment;
import ui.brightness.BrightnessFragment;
import ui.brightness.BrightnessListener;
import ui.contrast.ContrastFragment;
import ui.contrast.ContrastListener;

import com.wang.avi.AVLoadingIndicatorView;

import cut.backgroundapp.eraser.EraserFragment;
import cut.backgroundapp.eraser.EraserListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import whatsapp.custom.sticker.maker.R;
import whatsapp.custom.sticker.maker.views.BottomButton;

public class EditPhotoFragment extends BaseEditorFragment implements FilterCallbacks, SaturationListener, BrightnessListener, ContrastListener, EraserListener, TextListener, EmojiToolListener, CropListener, View.OnClickListener {
    public static final String TAG = EditPhotoFragment.class.getSimpleName();
    /**
     * Path of the image being edited: set from the arguments in onCreate, replaced on each
     * showPhoto call, and read by every tool button and by the check button.
     */
    public String imagePath;
    public ImageView cancelButton;
    public ImageView checkButton;
    public ImageView photoView;
    public AVLoadingIndicatorView loadingIndicator;
    public BottomButton eraserButton;
    public BottomButton cropButton;
    public BottomButton filterButton;
    public BottomButton saturationButton;
    public BottomButton brightnessButton;
    public BottomButton contrastButton;
    public BottomButton emojiButton;
    public BottomButton textButton;
    /**
     * Kept after the first inflation, so a later onCreateView returns the same tree with its
     * widgets and click wiring intact.
     */
    public View rootView;
    /**
     * Static, so it is shared by all instances and outlives them; the last assignment decides who
     * gets the saved path. The check button casts it to StickerPackEditFragment, so it must be
     * one, and does nothing while it is null.
     */
    public static StickerPackLoadListener resultReceiver;

    /**
     * Scales the decoded file so its longer side is exactly 1000 pixels, keeping the aspect ratio;
     * small images are enlarged as well as large ones shrunk. It runs on an io thread from
     * showPhoto, and if decoding yields null, getWidth throws and the error reaches showPhoto's
     * onError.
     */
    public final Bitmap loadScaledBitmap(String inputUrl) {
        Log.d(TAG, "getBitmap: " + inputUrl);
        Bitmap bitmap = AppUtils.decodeBitmapFile(inputUrl);
        int IMG_MAX_SIZE = 1000;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The smaller ratio keeps both sides within the limit: 4000x3000 gives min(0.25, 0.333) =
        // 0.25 and becomes 1000x750; 500x250 gives min(2, 4) = 2 and becomes 1000x500.
        float maxRatio = Math.min(
                IMG_MAX_SIZE / (float) width,
                IMG_MAX_SIZE / (float) height);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap,
                Math.round(width * maxRatio),
                Math.round(height * maxRatio),
                true);
        return scaledBitmap;
    }

    @Override
    public void onClick(View view) {
        // Every tool opens on imagePath, the path last set by onCreate or showPhoto; the
        // assignments repeated in each branch keep the same value.
        String inputUrl = imagePath;
        if (view == eraserButton) {
            inputUrl = imagePath;
            // Without a host Listener the tool is not built and the click only reaches
            // onUserAction.
            if (listener != null) {
                EraserFragment eraserFragment = new EraserFragment();
                Bundle bundle = new Bundle();
                bundle.putString("inputUrl", inputUrl);
                // The tool reaches this editor through a static field set just before it is shown,
                // so the field holds the editor that most recently opened a tool of this kind
                // until it is overwritten.
                EraserFragment.resultCallback = this;
                eraserFragment.setArguments(bundle);
                listener.showTool(eraserFragment);
            }
        } else if (view == cropButton) {
            inputUrl = imagePath;
            if (listener != null) {
                CropFragment cropFragment = new CropFragment();
                Bundle bundle = new Bundle();
                bundle.putString("inputUrl", inputUrl);
                CropFragment.resultCallback = this;
                cropFragment.setArguments(bundle);
                listener.showTool(cropFragment);
            }
        } else if (view == filterButton) {
            inputUrl = imagePath;
            if (listener != null) {
                FilterFragment filterFragment = new FilterFragment();
                Bundle bundle = new Bundle();
                bundle.putString("inputUrl", inputUrl);
                // Filter and saturation tools hold their callback in a static field named instance
                // rather than resultCallback.
                FilterFragment.instance = this;
                filterFragment.setArguments(bundle);
                listener.showTool(filterFragment);
            }
        } else if (view == saturationButton) {
            inputUrl = imagePath;
            if (listener != null) {
                SaturationFragment saturationFragment = new SaturationFragment();
                Bundle bundle = new Bundle();
                bundle.putString("inputUrl", inputUrl);
                SaturationFragment.instance = this;
                saturationFragment.setArguments(bundle);
                listener.showTool(saturationFragment);
            }
        } else if (view == brightnessButton) {
            inputUrl = imagePath;
            if (listener != null) {
                BrightnessFragment brightnessFragment = new BrightnessFragment();
                Bundle bundle = new Bundle();
                bundle.putString("inputUrl", inputUrl);
                BrightnessFragment.resultCallback = this;
                brightnessFragment.setArguments(bundle);
                listener.showTool(brightnessFragment);
            }
        } else if (view == contrastButton) {
            inputUrl = imagePath;
            if (listener != null) {
                ContrastFragment contrastFragment = new ContrastFragment();
                Bundle bundle = new Bundle();
                bundle.putString("inputUrl", inputUrl);
                ContrastFragment.resultCallback = this;
                contrastFragment.setArguments(bundle);
                listener.showTool(contrastFragment);
            }
        } else if (view == emojiButton) {
            inputUrl = imagePath;
            if (listener != null) {
                EmojiFragment emojiFragment = new EmojiFragment();
                Bundle bundle = new Bundle();
                bundle.putString("inputUrl", inputUrl);
                EmojiFragment.sharedListener = this;
                emojiFragment.setArguments(bundle);
                listener.showTool(emojiFragment);
            }
        } else if (view == textButton) {
            inputUrl = imagePath;
            if (listener != null) {
                AddTextFragment addTextFragment = new AddTextFragment();
                Bundle bundle = new Bundle();
                bundle.putString("inputUrl", inputUrl);
                AddTextFragment.sEditListener = this;
                addTextFragment.setArguments(bundle);
                listener.showTool(addTextFragment);
            }
        } else {
            // Cancel goes through the activity's back handling, so nothing is copied or reported.
            // The check button acts only while resultReceiver is set; otherwise the click only
            // reaches onUserAction.
            if (view == cancelButton) {
                getActivity().onBackPressed();
            } else if (view == checkButton && resultReceiver != null) {
                // Copy the edited image into the app folder and hand its path back
                File fi = new File(inputUrl);
                // Day, month and year, then time down to milliseconds, so saves in different
                // milliseconds get different names; the pattern uses the default locale.
                String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmmssSSS").format(new Date());
                // Only the name says PNG: the bytes below are copied unchanged, whatever format
                // the source file has.
                String fileName = getString(R.string.pic_name) + "_" + timeStamp + ".png";
                File dirToStore = new File(AppUtils.getPrivateStoragePath(), getString(R.string.folder));
                // The result of mkdirs is not checked; if the folder is still missing, opening the
                // output stream throws and the IOException path shows the error toast.
                if (!dirToStore.exists()) {
                    dirToStore.mkdirs();
                }
                File newImg = new File(dirToStore, fileName);

                OutputStream outStream = null;
                InputStream inStream = null;
                String newPath;
                try {
                    inStream = new FileInputStream(fi);
                    outStream = new FileOutputStream(newImg);
                    // Copies 1 KB at a time; read returns -1 at end of file and never 0 for a
                    // non-empty buffer, so the loop ends only at end of stream.
                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = inStream.read(buffer)) > 0) {
                        outStream.write(buffer, 0, read);
                    }
                    // Closed before newPath is set, so the copy is complete on disk before the
                    // path is handed on.
                    inStream.close();
                    outStream.close();
                    newPath = newImg.getAbsolutePath();
                } catch (IOException e) {
                    e.printStackTrace();
                    newPath = null;
                } finally {
                    // Closes what a failure partway left open; closing a closed stream does nothing.
                    try {
                        if (inStream != null) inStream.close();
                        if (outStream != null) outStream.close();
                    } catch (IOException ignored) {
                    }
                }

                // A failed copy is shown and the editor stays open with the edit.
                if (newPath == null) {
                    Toast.makeText(getActivity(), getString(R.string.somthing_went_wrong), Toast.LENGTH_SHORT).show();
                } else {
                    ((StickerPackEditFragment) resultReceiver).onStickerEditedSuccess(newPath);
                    getActivity().onBackPressed();
                }
            }
        }
        // Runs after every click, including those that did nothing and the check button after it
        // navigated back.
        onUserAction();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments imagePath stays null and is handed to showPhoto in onCreateView as is.
        if (getArguments() != null) {
            imagePath = getArguments().getString("inputUrl");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A returned cached view skips rewiring, showPhoto and the banner setup below, so it shows
        // whatever bitmap it already held.
        if (rootView != null) {
            return rootView;
        }

        rootView = inflater.inflate(R.layout.fragment_edit_photo, container, false);

        photoView = (ImageView) rootView.findViewById(R.id.ivPhotoView);
        loadingIndicator = (AVLoadingIndicatorView) rootView.findViewById(R.id.ivLoadingEdit);
        cancelButton = (ImageView) rootView.findViewById(R.id.ivCancel);
        checkButton = (ImageView) rootView.findViewById(R.id.ivCheck);

        eraserButton = (BottomButton) rootView.findViewById(R.id.btnEraser);
        cropButton = (BottomButton) rootView.findViewById(R.id.btnCrop);
        filterButton = (BottomButton) rootView.findViewById(R.id.btnFilter);
        saturationButton = (BottomButton) rootView.findViewById(R.id.btnSaturation);
        brightnessButton = (BottomButton) rootView.findViewById(R.id.btnBrightness);
        contrastButton = (BottomButton) rootView.findViewById(R.id.btnContrast);
        emojiButton = (BottomButton) rootView.findViewById(R.id.btnEmoji);
        textButton = (BottomButton) rootView.findViewById(R.id.btnText);

        eraserButton.setOnClickListener(this);
        cropButton.setOnClickListener(this);
        filterButton.setOnClickListener(this);
        saturationButton.setOnClickListener(this);
        brightnessButton.setOnClickListener(this);
        contrastButton.setOnClickListener(this);
        emojiButton.setOnClickListener(this);
        textButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        checkButton.setOnClickListener(this);

        showPhoto(imagePath);
        // The inherited bannerView field is assigned before loadBanner runs.
        bannerView = (FrameLayout) rootView.findViewById(R.id.editFragBannerAdsView);
        loadBanner();
        return rootView;
    }

    /**
     * Sets imagePath at once, before the load finishes, so after a failed load imagePath names the
     * new file while the screen still shows the old bitmap. Each call starts its own load and
     * nothing here disposes it; when calls overlap, the bitmap that arrives last is displayed.
     */
    public final void showPhoto(String outputUrl) {
        Log.d(TAG, "showPhoto: outputUrl: " + outputUrl);
        imagePath = outputUrl;
        Observable.just(outputUrl)
                .map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(String s) {
                        return EditPhotoFragment.this.loadScaledBitmap(s);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // onSubscribe runs on the thread that called showPhoto, before the io work
                        // starts; the null checks cover a call made before onCreateView has found
                        // the indicator.
                        if (loadingIndicator != null) loadingIndicator.show();
                    }

                    // A failed load is shown and leaves the previous bitmap on screen.
                    @Override
                    public void onError(Throwable th) {
                        if (loadingIndicator != null) loadingIndicator.hide();
                        // Uses the image view's context, so it needs photoView to be set.
                        Toast.makeText(photoView.getContext(), R.string.somthing_went_wrong, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        // Observable.just emits exactly one value, so this runs once and is
                        // followed by onComplete, which hides the spinner.
                        photoView.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onComplete() {
                        if (loadingIndicator != null) loadingIndicator.hide();
                    }
                });
    }
}
