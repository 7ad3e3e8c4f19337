/*
 * Loads a URL into an ImageView with Glide, using one of two preset option sets. One shows a
 * placeholder and crops to fill the view. The other bypasses Glide's memory cache.
 */
package app.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.Serializable;

import whatsapp.custom.sticker.maker.R;

public class ImageLoader implements Serializable {

    /**
     * The image is downsampled so it still covers the view, then center-cropped. RGB_565 uses 2
     * bytes per pixel instead of 4. The placeholder shows while loading and the error image on
     * failure.
     */
    public RequestOptions placeholderOptions = new RequestOptions()
            .transform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop())
            .format(DecodeFormat.PREFER_RGB_565)
            .placeholder(R.mipmap.icon_image_default)
            .error(R.drawable.icon_image_error);
    /**
     * Only the memory cache is skipped, and disk caching is left as the default. This set has no
     * placeholder.
     */
    public RequestOptions noCacheOptions = new RequestOptions()
            .skipMemoryCache(true)
            .error(R.drawable.icon_image_error);

    public void setup() {
    }

    public void loadImage(ImageView imageView, String url) {

        RequestBuilder builder = Glide.with(imageView.getContext()).asDrawable();
        // The URL is set by writing the builder's model field directly and marking isModelSet,
        // instead of calling load().
        builder.model = url;
        builder.isModelSet = true;
        builder.apply(placeholderOptions).into(imageView);

    }

    public void loadImageNoCache(ImageView imageView, String url) {

        RequestBuilder builder = Glide.with(imageView.getContext()).asDrawable();
        builder.model = url;
        builder.isModelSet = true;
        builder.apply(noCacheOptions).into(imageView);

    }

}
