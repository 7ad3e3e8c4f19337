/*
 * Previews filters on an image file and writes the chosen result back over that same file.
 * onCreateView builds the views, fills the adapter with eleven filter items and previews the
 * first. Each tap in the list reaches applyFilterItem, which re-renders the preview through the
 * FilterView with a new LoadingCallback. The check button runs saveFilteredImage on an io thread
 * through SaveProcessor, and SaveCallback receives the path on the main thread. The loading
 * indicator also acts as a busy flag: clicks are ignored while it is shown.
 */
package app.res;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.StickerUtils;

import com.base.ads.BaseAdFragment;
import com.wang.avi.AVLoadingIndicatorView;

import core.tools.filter.gl.effect.Filters;
import core.tools.filter.gl.render.FilterRenderer;
import core.tools.filter.gl.render.OffscreenBuffer;
import core.tools.filter.gl.source.ImageSource;
import cut.backgroundapp.fillter.FilterView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.FileOutputStream;
import java.io.IOException;

public class FilterFragment extends BaseAdFragment implements FilterAdapter.OnFilterSelectedListener, View.OnClickListener
{
    //Views
    public View rootView;
    public FilterView filterView;
    public RecyclerView recyclerView;
    public ImageView cancelButton;
    public ImageView checkButton;
    public RelativeLayout rootLayout;
    public AVLoadingIndicatorView loadingIndicator;

    /**
     * A static receiver shared by every FilterFragment and read by SaveCallback. When it is null,
     * the saved path goes nowhere, but the screen still goes back on completion.
     */
    public static FilterCallbacks instance;
    /**
     * Path of the image file, taken from the "inputUrl" argument. It is both the source passed to
     * each filter run and the file that a save overwrites.
     */
    public String inputUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, inputUrl stays null.
            inputUrl = bundle.getString("inputUrl");
        }
    }

    public static void goBack(FilterFragment fragment) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (getActivity() == null) return;
        // The indicator is visible while a filter run or a save is in progress, so taps are
        // dropped and no second job starts.
        if (loadingIndicator.isShown()) return;
        if (v.getId() == Ids.ivCancel) {
            if (getActivity() != null) getActivity().onBackPressed();

        } else if (v.getId() == Ids.ivCheck) {
            // Decoding, rendering and writing all happen on an io thread. SaveCallback shows the
            // indicator at subscribe and receives the result on the main thread.
            Observable.just(inputUrl).map(new SaveProcessor(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SaveCallback(this));
        }

        // Also reached for taps on rootLayout, which match neither button id and so only trigger
        // onUserAction.
        onUserAction();
    }

    /**
     * Returns the input path, because the filtered image is written over that same file, or null
     * when the write failed, which the chain hands to SaveCallback as an error.
     */
    public static String saveAndGetPath(FilterFragment fragment, String path) {
        return fragment.saveFilteredImage(path);
    }

    /**
     * Decodes the file as ARGB_8888 and draws one frame of the FilterView's own renderer into an
     * offscreen buffer the size of the image. The result is written as PNG over the same path.
     * filterView must already exist, which means onCreateView has run.
     */
    public final String saveFilteredImage(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = StickerUtils.mutableCopy(BitmapFactory.decodeFile(path, options));
        Bitmap result = null;
        // The buffer takes the decoded bitmap's size, so the output keeps the file's resolution
        // rather than the view's size.
        OffscreenBuffer buffer = new OffscreenBuffer(bitmap.getWidth(), bitmap.getHeight());
        buffer.setRenderer(filterView.getRenderer());
        // The offscreen draw uses the same scale type as the on-screen view.
        filterView.getRenderer().scaleType = filterView.getScaleType();
        filterView.getRenderer().setImage(bitmap);
        // draw one frame offscreen
        GLSurfaceView.Renderer renderer = buffer.renderer;
        if (renderer != null) {
            renderer.onDrawFrame(buffer.gl);
        }
        // Stays true unless compress returns false or an exception is thrown, and it decides
        // whether the path or null is returned.
        boolean b = true;
        result = buffer.getBitmap();
        buffer.destroy();
        // After the offscreen frame, the shared renderer's image source is dropped and its
        // textureId is set to -1.
        FilterRenderer g = filterView.getRenderer();
        ImageSource source = g.source;
        if (source != null) {
            if (source.data != null) {
                source.data = null;
            }
            g.source = null;
        }
        g.textureId = -1;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path);
            // PNG is lossless, so the quality value of 100 is ignored.
            b = result.compress(Bitmap.CompressFormat.PNG, 100, fos);
            if (!result.isRecycled()) {
                result.recycle();
            }
        } catch (Exception e) {
            b = false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                }
            }
        }
        // A failed compress or write yields null.
        return b ? path : null;
    }

    /**
     * Called from FilterAdapter's click handler. It passes the file path on every run, along with
     * a fresh LoadingCallback that shows the indicator while the run lasts.
     */
    public void applyFilterItem(FilterItem item) {
        filterView.applyFilter(inputUrl, item.filterType, new LoadingCallback(this));
        onUserAction();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When onCreateView runs again, the view built earlier is returned, so the adapter is not
        // filled a second time with duplicate items.
        if (rootView != null) {
            return rootView;
        }

        rootView = inflater.inflate(Layouts.fragment_filter, container, false);
        filterView = (FilterView) rootView.findViewById(Ids.filterView);
        loadingIndicator = (AVLoadingIndicatorView) rootView.findViewById(Ids.ivLoading);
        recyclerView = (RecyclerView) rootView.findViewById(Ids.list);
        cancelButton = (ImageView) rootView.findViewById(Ids.ivCancel);
        TextView title = (TextView) rootView.findViewById(Ids.tvTitle);
        checkButton = (ImageView) rootView.findViewById(Ids.ivCheck);
        LinearLayout controller = (LinearLayout) rootView.findViewById(Ids.controller);
        rootLayout = (RelativeLayout) rootView.findViewById(Ids.rootFilter);

        cancelButton.setOnClickListener(this);
        checkButton.setOnClickListener(this);
        // Taps on rootLayout also reach onClick.
        rootLayout.setOnClickListener(this);
        FilterAdapter adapter = new FilterAdapter(getActivity());
        adapter.listener = this;
        // horizontal list
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        new ItemSnapHelper().attachToRecyclerView(recyclerView);

        adapter.addItem(new FilterItem(Filters.Type.Filter1, Drawables.filter1));
        adapter.addItem(new FilterItem(Filters.Type.Filter2, Drawables.filter2));
        adapter.addItem(new FilterItem(Filters.Type.Filter3, Drawables.filter3));
        adapter.addItem(new FilterItem(Filters.Type.Filter4, Drawables.filter4));
        adapter.addItem(new FilterItem(Filters.Type.Filter5, Drawables.filter5));
        adapter.addItem(new FilterItem(Filters.Type.Filter6, Drawables.filter6));
        adapter.addItem(new FilterItem(Filters.Type.Filter7, Drawables.filter7));
        adapter.addItem(new FilterItem(Filters.Type.Filter8, Drawables.filter8));
        adapter.addItem(new FilterItem(Filters.Type.Filter9, Drawables.filter9));
        adapter.addItem(new FilterItem(Filters.Type.Filter10, Drawables.filter10));
        adapter.addItem(new FilterItem(Filters.Type.Filter11, Drawables.filter11));

        // Previews Filter1 at start, matching the adapter's initial selectedIndex of 0.
        applyFilterType(Filters.Type.Filter1);

        // bannerContainer is inherited from BaseAdFragment and must be set before loadBannerAd is
        // called.
        bannerContainer = (FrameLayout) rootView.findViewById(Ids.filterBannerAdsView);
        loadBannerAd();
        return rootView;
    }

    public final void applyFilterType(Filters.Type filterType) {
        filterView.applyFilter(inputUrl, filterType, new LoadingCallback(this));
    }

}
