// Stand-in for Glide's RequestBuilder: decodes the model into the ImageView at once.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes the model at once on the calling thread, with no caching. Centre crop only sets the
 * view's scale type, with no transformation of the bitmap. Glide loads asynchronously and fetches
 * remote URLs, while here a remote URL ends in the error image.
 */
public class RequestBuilder {
    /** the model: file path String, Uri or Integer resource id */
    public Object model;
    /** whether the model was set */
    public boolean isModelSet;
    public RequestOptions options = new RequestOptions();

    public RequestBuilder apply(RequestOptions requestOptions) {
        options = requestOptions;
        return this;
    }

    /** Loads the model into the target on the calling thread; error (or placeholder) image on failure. */
    public void into(ImageView target) {
        if (options.placeholder != 0) target.setImageResource(options.placeholder);
        if (options.centerCrop) target.setScaleType(ImageView.ScaleType.CENTER_CROP);
        try {
            if (isModelSet && model instanceof Integer) {
                target.setImageResource((Integer) model);
                return;
            }
            Bitmap bitmap = isModelSet && model != null ? decode(target.getContext(), model, target) : null;
            if (bitmap != null) {
                target.setImageBitmap(bitmap);
                return;
            }
        } catch (IOException | RuntimeException e) {
            // falls through to the error image
        }
        if (options.error != 0) target.setImageResource(options.error);
        else if (options.placeholder == 0) target.setImageDrawable(null);
    }

    private Bitmap decode(Context context, Object model, ImageView target) throws IOException {
        Uri uri = model instanceof Uri ? (Uri) model : null;
        String path = model.toString();
        if (uri == null && path.contains("://")) uri = Uri.parse(path);
        if (uri != null && "file".equals(uri.getScheme())) {
            path = uri.getPath();
            uri = null;
        }
        if (uri == null && !new File(path).isFile()) return null;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        decode(context, uri, path, opts);
        int max = Math.max(1024, Math.max(target.getWidth(), target.getHeight()));
        opts.inSampleSize = 1;
        while (opts.outWidth / (opts.inSampleSize * 2) >= max || opts.outHeight / (opts.inSampleSize * 2) >= max) {
            opts.inSampleSize *= 2;
        }
        opts.inJustDecodeBounds = false;
        opts.inPreferredConfig = options.format == DecodeFormat.PREFER_RGB_565
                ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
        return decode(context, uri, path, opts);
    }

    private static Bitmap decode(Context context, Uri uri, String path, BitmapFactory.Options opts) throws IOException {
        try (InputStream in = uri != null ? context.getContentResolver().openInputStream(uri) : new FileInputStream(path)) {
            return in == null ? null : BitmapFactory.decodeStream(in, null, opts);
        }
    }
}
