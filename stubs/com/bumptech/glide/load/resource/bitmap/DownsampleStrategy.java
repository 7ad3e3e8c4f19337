// Stand-in for Glide's DownsampleStrategy; only the constant the app reads.
package com.bumptech.glide.load.resource.bitmap;

public class DownsampleStrategy {
    /** scale so the image covers the target (the strategy used with centre crop) */
    public static final DownsampleStrategy CENTER_OUTSIDE = new DownsampleStrategy();
}
