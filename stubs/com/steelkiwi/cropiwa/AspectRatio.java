// Stand-in for CropIwa's aspect ratio, written from CropFragment's calls.
package com.steelkiwi.cropiwa;

public class AspectRatio {
    public final int width, height;

    public AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
