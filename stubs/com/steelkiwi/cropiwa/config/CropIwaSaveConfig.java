// Stand-in for CropIwa's save settings.
package com.steelkiwi.cropiwa.config;

import android.graphics.Bitmap;
import android.net.Uri;

/** Where and how the cropped region is written. */
public class CropIwaSaveConfig {
    public final Uri uri;
    public final Bitmap.CompressFormat format;
    public final int quality;

    CropIwaSaveConfig(Builder builder) {
        uri = builder.uri;
        format = builder.format;
        quality = builder.quality;
    }

    public static class Builder {
        private final Uri uri;
        private Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        private int quality = 90;

        public Builder(Uri uri) {
            this.uri = uri;
        }

        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat format) {
            this.format = format;
            return this;
        }

        public CropIwaSaveConfig build() {
            return new CropIwaSaveConfig(this);
        }
    }
}
