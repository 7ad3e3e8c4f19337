/*
 * Lets the user preview a saturation level on an image and then writes the saturated image back
 * over the source file. onCreate reads the path from the arguments, and onCreateView builds and
 * wires the views once, sets up the seek bar and sends the path through ScaleTask on an io thread
 * to ResultConsumer on the main thread. Each seek change pushes progress / 10 into SaturationView
 * and the on-screen label. Confirming sends the path through ScaleFunction to SaveConsumer the
 * same way, while clicks are ignored as long as the loading indicator is shown.
 */
package app.saturation;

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

import cut.backgroundapp.saturation.SaturationView;

import app.base.BaseFragment;

import gadinfotech.twolineseekbar.TwoLineSeekBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The fragment itself is the click listener for three views and the seek bar's change listener.
 */
public class SaturationFragment extends BaseFragment implements View.OnClickListener, TwoLineSeekBar.OnSeekChangeListener {

    public AVLoadingIndicatorView loadingView;

    public TextView processText;
    public LinearLayout processLayout;

    public TwoLineSeekBar seekBar;

    public ImageView backImage;

    public ImageView check;

    public RelativeLayout brightnessLayout;

    /**
     * applySaturation reads the saturation back from this view, so the saved file uses the value
     * onSeekChanged last set.
     */
    public SaturationView saturationView;

    public String inputPath;

    public View rootView;

    public static SaturationListener instance;

    /**
     * The first seek change after creation leaves the progress layout hidden, whatever triggers
     * it; later changes show it.
     */
    public boolean isFirstSeek = true;


    /**
     * Does nothing when the fragment has no host activity.
     */
    public static void goBack(SaturationFragment fragment) {
        if (fragment.getHostActivity() != null) {
            fragment.getHostActivity().onBackPressed();
        }
    }


    /**
     * Scales up as well as down: 4000 x 3000 gives factor 0.25 and 1000 x 750, while 500 x 400
     * gives factor 2.0 and 1000 x 800.
     */
    public final Bitmap scaleBitmap(String inputPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapFactory.decodeFile(inputPath, options);
        // Fit the image into a 1000 x 1000 box
        float factor = Math.min(1000.0F / bitmap.getWidth(), 1000.0F / bitmap.getHeight());
        Bitmap result = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * factor),
                Math.round(bitmap.getHeight() * factor), true);
        return result;
    }

    /**
     * Returns the input path, or null when the write failed, which the chain hands to SaveConsumer
     * as an error.
     */
    public final String applySaturation(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // Decoded at full size, unlike scaleBitmap, so the written file keeps the source's
        // dimensions.
        Bitmap source = BitmapFactory.decodeFile(path, options);
        float f = saturationView.getSaturation();
        ColorMatrix cm = new ColorMatrix();
        // 0 gives greyscale, 1 leaves colours unchanged and larger values strengthen them.
        cm.setSaturation(f);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
        Paint p = new Paint();
        p.setColorFilter(filter);
        // Canvas needs a mutable bitmap, and the decoded one is immutable unless inMutable is set,
        // so the filter draws the source into a new, empty one. Drawn over a copy of itself,
        // half-transparent pixels would blend with their unfiltered colour.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(result);
        c.drawBitmap(source, 0, 0, p);
        // Each path through the try replaces this value, with the compress result or with false
        // from the catch, before it is read.
        boolean saved = true;

        // The saturated image overwrites the input file as PNG
        FileOutputStream ostream = null;
        try {
            ostream = new FileOutputStream(path);
            saved = result.compress(Bitmap.CompressFormat.PNG, 100, ostream);
            if (!result.isRecycled()) {
                result.recycle();
            }
        } catch (Exception e) {
            saved = false;
        } finally {
            try {
                if (ostream != null) {
                    ostream.close();
                }
            } catch (IOException e) {
                // close failure is ignored
            }
        }

        // The source is recycled only after drawing and writing are finished, since the canvas
        // read from it.
        if (!source.isRecycled()) {
            source.recycle();
        }
        return saved ? path : null;
    }

    @Override
    public void onClick(View view) {
        if (getHostActivity() == null) {
            return;
        } else if (loadingView.isShown()) {
            return;
        } else {
            if (view.getId() == ViewIds.ivCancel) {
                if (getHostActivity() != null) {
                    getHostActivity().onBackPressed();
                }
            } else if (view.getId() == ViewIds.ivCheck) {
                // subscribeOn puts the map step on an io thread, and observeOn delivers the result
                // on the main thread, where the consumer may touch views.
                Observable.just(inputPath)
                        .map(new ScaleFunction(this))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SaveConsumer(this));
            }
        }

        // Runs for every click that gets past the two guards, including taps on brightnessLayout,
        // which do nothing else here.
        afterClick();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = rootView;
        // When the view was already built, it is returned as is, so lookups, listeners and the
        // scaling chain run once per fragment instance.
        if (view != null) {
            return view;
        }

        rootView = inflater.inflate(LayoutRes.fragment_saturation, container, false);
        saturationView = rootView.findViewById(ViewIds.saturationView);
        loadingView = rootView.findViewById(ViewIds.ivLoading);
        processText = rootView.findViewById(ViewIds.tvProcess);
        processLayout = rootView.findViewById(ViewIds.llProcess);
        seekBar = rootView.findViewById(ViewIds.seekBar);
        backImage = rootView.findViewById(ViewIds.ivCancel);
        TextView title = rootView.findViewById(ViewIds.tvTitle);
        check = rootView.findViewById(ViewIds.ivCheck);
        LinearLayout controller = rootView.findViewById(ViewIds.controller);
        brightnessLayout = rootView.findViewById(ViewIds.rootBrightness);
        backImage.setOnClickListener(this);
        check.setOnClickListener(this);
        brightnessLayout.setOnClickListener(this);
        // The bar is reset before its range is set, and the listener is attached before setValue,
        // so that value goes through the same listener path as a user change.
        seekBar.reset();
        seekBar.setRange(0, 1000, 0, 1.0F);
        seekBar.setOnSeekChangeListener(this);
        seekBar.setValue(1000F);

        // inputPath comes from onCreate, which the fragment lifecycle runs before onCreateView.
        Observable.just(inputPath)
                .map(new ScaleTask(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer(this));

        bannerAdsView = rootView.findViewById(ViewIds.saturationBannerAdsView);
        loadBannerAds();

        return rootView;
    }


    /**
     * Static entry points that let other classes call the instance methods with an explicit
     * fragment.
     */
    public static Bitmap scaleFile(SaturationFragment fragment, String inputPath) {
            return fragment.scaleBitmap(inputPath);
    }

    public static String saturateFile(SaturationFragment fragment, String filePath) {
        return fragment.applySaturation(filePath);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = this.arguments;
        if (arguments != null) {
            // The path is stored only when arguments exist; otherwise inputPath stays null.
            inputPath = arguments.getString("inputUrl");
        }
    }


    @Override
    public void hideProgress(float progress, float progressFloat) {
        // Both parameters are unused; the layout is hidden whatever the progress.
        if (processLayout.getVisibility() != View.GONE) {
            processLayout.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSeekChanged(float progress, float progressFloat) {
        if (processLayout.getVisibility() != View.VISIBLE && !isFirstSeek) {
            processLayout.setVisibility(View.VISIBLE);
        }
        isFirstSeek = false;
        // A progress of 10 shows "1.0" and sets saturation 1.0, the unchanged image; 0 shows "0.0"
        // and gives greyscale.
        processText.setText(Float.toString(progress / 10));
        saturationView.setSaturation(progress / 10);
    }
}
