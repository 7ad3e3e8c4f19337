/*
 * Screen that previews a brightness offset on one image file and then applies it. On creation, the
 * path from the arguments is decoded on an io thread into a preview whose longer side is 1000
 * pixels. Seek bar moves are divided by ten and passed to the preview view and a value label.
 * Confirming re-reads the full file, applies the offset the view reports through a colour matrix,
 * and overwrites the same path with a PNG. It then gives the path to the static listener and goes
 * back. Clicks are ignored while the loading indicator is visible, which covers both background
 * jobs.
 */
package ui.brightness;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

import common.base.fragment.BaseAdFragment;
import common.res.main.R;

import cut.backgroundapp.brightness.BrightnessView;

import gadinfotech.twolineseekbar.TwoLineSeekBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.FileOutputStream;
import java.io.IOException;

public class BrightnessFragment extends BaseAdFragment implements
        View.OnClickListener, TwoLineSeekBar.OnSeekChangeListener {
    public View rootView;
    public BrightnessView brightnessView;
    public AVLoadingIndicatorView loadingIndicator;
    public TextView processText;
    public LinearLayout processLayout;
    public TwoLineSeekBar seekBar;
    public ImageView cancelButton;
    public ImageView checkButton;
    public RelativeLayout rootLayout;
    /**
     * Path of the image to edit, read from the "inputUrl" argument. The preview and the save both
     * read it, and saving overwrites this same file.
     */
    public String inputUrl;
    /**
     * True only until the first onSeekChanged call, so the value label stays hidden for that call
     * and appears on later moves.
     */
    public boolean firstProgress = true;

    /**
     * Static, so one listener is shared by every instance. The save callback hands the saved path
     * to it and skips it when null.
     */
    public static BrightnessListener resultCallback;

    public BrightnessFragment() {

    }



    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A cached view is returned as is, so the listeners, seek bar setup and preview decode
        // below run only for the first inflation.
        if (rootView != null) {
            return rootView;
        }

        rootView =  layoutInflater.inflate(R.layout.fragment_brightness, viewGroup, false);

        brightnessView = rootView.findViewById(R.id.brightnessView);
        loadingIndicator = rootView.findViewById(R.id.ivLoading);
        processText = rootView.findViewById(R.id.tvProcess);
        processLayout = rootView.findViewById(R.id.llProcess);
        seekBar = rootView.findViewById(R.id.seekBar);
        cancelButton = rootView.findViewById(R.id.ivCancel);
        TextView titleText = rootView.findViewById(R.id.tvTitle);
        checkButton = rootView.findViewById(R.id.ivCheck);
        LinearLayout controllerLayout = rootView.findViewById(R.id.controller);
        rootLayout = rootView.findViewById(R.id.rootBrightness);

        cancelButton.setOnClickListener(this);
        checkButton.setOnClickListener(this);

        rootLayout.setOnClickListener(this);

        this.seekBar.reset();
        // The bar runs from -1000 to 1000 and starts at 0; onSeekChanged divides by ten, giving
        // -100 to 100.
        seekBar.setRange(-1000, 1000,0, 1.0F);
        seekBar.setOnSeekChangeListener(this);

        seekBar.setValue(0.0F);

        // Decodes on an io thread and delivers to the main thread, where the load callback sets
        // the preview and shows or hides the indicator.
        Observable.just(inputUrl)
                .map(new BrightnessDecodeFunction(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BrightnessLoadCallback(this));

        bannerAdsView = rootView
                .findViewById(R.id.brightnessBannerAdsView);
        loadBanner();
        return rootView;


    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            inputUrl = getArguments().getString("inputUrl");
        }
    }

    /**
     * Decodes the file and rescales it so the longer side is 1000 pixels, keeping the aspect
     * ratio. Example: 4000x3000 gives min(0.25, 0.333) = 0.25 and so 1000x750, while 500x400 gives
     * 2.0 and is enlarged to 1000x800. If the file cannot be decoded, decodeFile returns null and
     * getWidth then throws, which the Rx chain delivers as onError.
     */
    public final Bitmap decodeScaledBitmap(String path) {
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;

        Bitmap bitmap = BitmapFactory.decodeFile(path, decodeOptions);

        float scaledRatio = Math.min((float)1000 / (float)bitmap.getWidth(),
                (float)1000 / (float)bitmap.getHeight());

        int scaledWidth = Math.round((float)bitmap.getWidth() * scaledRatio);
        int scaledHeight = Math.round((float)bitmap.getHeight() * scaledRatio);

        return Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
    }

    /**
     * Static bridge that lets the decode function reach the instance method.
     */
    public static Bitmap decodeBitmap(BrightnessFragment fragment, String path) {
        return fragment.decodeScaledBitmap(path);
    }

    /**
     * Runs on an io thread from the save chain. It decodes the full-size file again rather than
     * reusing the preview, so the result keeps the original resolution.
     */
    public final String applyBrightnessAndSave(String path) {

        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeFile(path, decodeOptions);

        // Read from the view, not from the seek bar. ColorMatrix offsets are in the 0 to 255
        // channel scale and results are clamped, so an offset of 20 turns a red of 100 into 120
        // and a red of 250 into 255.
        float brightness = brightnessView.getBrightness();

        // adds the brightness offset to the red, green and blue channels
        float[] matrixElements
                = new float[]{ 1, 0, 0, 0, brightness,
                0, 1, 0, 0, brightness,
                0, 0, 1, 0, brightness,
                0, 0, 0, 1, 0 };

        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0);
        colorMatrix.set(matrixElements);

        ColorMatrixColorFilter matrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
        Paint filterPaint = new Paint();
        filterPaint.setColorFilter(matrixColorFilter);

        // A new, empty mutable bitmap is needed because the canvas draws into it.
        Bitmap resultBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        //get canvas & draw filter bitmap
        Canvas brightnessCanvas = new Canvas(resultBitmap);
        // Drawing the source onto the empty bitmap applies the filter. Drawn over a copy of
        // itself, half-transparent pixels would blend with their unfiltered colour.
        brightnessCanvas.drawBitmap(bitmap, 0, 0, filterPaint);

        FileOutputStream outputStream = null;

        Boolean saved = false;
        try {
            outputStream = new FileOutputStream(path);
            // Written as PNG over the source path whatever the original format; the quality
            // argument of 100 has no effect on PNG. An exception from opening or compressing
            // leaves saved false.
            saved = resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            if (!resultBitmap.isRecycled()) {
                resultBitmap.recycle();
            }
        } catch (Exception ignored) {
        } finally {
            // The stream is closed whether or not writing succeeded. A failure to close is ignored
            // and does not change saved.
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException ignored) {
            }
        }

        if (!bitmap.isRecycled()) {
            bitmap.recycle();
        }
        // null when writing failed, which the chain hands to the save callback as an error.
        return saved ? path : null;
    }

    public static String saveAdjusted(BrightnessFragment fragment, String path) {
        return fragment.applyBrightnessAndSave(path);
    }

    /**
     * Goes back only while the fragment is attached; the save callback calls it when the chain
     * completes.
     */
    public static void goBack(BrightnessFragment fragment) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }

    @Override
    public void onSeekStopped(float value, float otherValue) {
        // Hides the value label once dragging ends; the next onSeekChanged shows it again.
        if (processLayout.getVisibility() != View.GONE) {
            processLayout.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSeekChanged(float value, float otherValue) {
        if (processLayout.getVisibility() != View.VISIBLE) {
            if (!firstProgress) {
                processLayout.setVisibility(View.VISIBLE);
            }
        }
        firstProgress = false;

        // Example: a raw value of 250 shows "25.0" and sets a brightness of 25.0 on the preview
        // view.
        processText.setText(Float.toString(value / (float)10));

        brightnessView.setBrightness(value / (float)10);
    }

    @Override
    public void onClick(View view) {
        // Clicks after the fragment is detached do nothing, not even afterClick.
        if (getActivity() == null) {
            return;
        }

        // The indicator is shown in a callback's onSubscribe and hidden when the load completes or
        // either job fails. This blocks repeated cancels or saves while a job runs.
        if (this.loadingIndicator.isShown()) {
            return;
        }

        // Clicks on the root layout match neither id and only reach afterClick.
        if (view.getId() == R.id.ivCancel) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        } else if (view.getId() == R.id.ivCheck) {
            // Saving runs on an io thread. On the main thread, the save callback passes the path
            // to the listener and goes back on completion.
            Observable.just(inputUrl)
                    .map(new BrightnessSaveFunction(this))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BrightnessSaveCallback(this));

        }
        afterClick();
    }
}
