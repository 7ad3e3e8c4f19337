// Stand-in for CropIwa's aspect ratio.
package com.steelkiwi.cropiwa;

public class AspectRatio {
    public final int width, height;

    public AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
