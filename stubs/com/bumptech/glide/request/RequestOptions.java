// Stand-in for Glide's RequestOptions: placeholder, error, format, crop.
package com.bumptech.glide.request;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class RequestOptions {
    public int placeholder, error;
    public boolean skipMemoryCache, centerCrop;
    public DecodeFormat format = DecodeFormat.PREFER_ARGB_8888;

    /** scale and transform: only centre crop exists here */
    public RequestOptions transform(DownsampleStrategy strategy, CenterCrop transformation) {
        centerCrop = transformation != null;
        return this;
    }

    public RequestOptions format(DecodeFormat decodeFormat) {
        format = decodeFormat;
        return this;
    }

    public RequestOptions placeholder(int placeholderResId) {
        placeholder = placeholderResId;
        return this;
    }

    public RequestOptions error(int errorResId) {
        error = errorResId;
        return this;
    }

    /** skip the memory cache (nothing is cached here anyway) */
    public RequestOptions skipMemoryCache(boolean skip) {
        skipMemoryCache = skip;
        return this;
    }
}
