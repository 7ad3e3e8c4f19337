package cut.backgroundapp.brightness;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows its bitmap with the brightness offset added to red, green and blue, the same matrix that
 * BrightnessFragment applies when saving.
 */
public class BrightnessView extends ImageView {
    /**
     * Offset in channel units (0..255 scale); the fragment passes -100 to 100.
     */
    public float brightness;

    public BrightnessView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getBrightness() {
        return brightness;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
        setColorFilter(new ColorMatrixColorFilter(new float[]{
                1, 0, 0, 0, brightness,
                0, 1, 0, 0, brightness,
                0, 0, 1, 0, brightness,
                0, 0, 0, 1, 0}));
    }
}
