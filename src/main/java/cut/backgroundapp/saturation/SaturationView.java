package cut.backgroundapp.saturation;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows its bitmap through ColorMatrix.setSaturation, as SaturationFragment does when saving.
 */
public class SaturationView extends ImageView {
    /**
     * ColorMatrix saturation: 1 leaves the image unchanged, 0 is grey.
     */
    public float saturation = 1;

    public SaturationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The ColorMatrix saturation the preview and the save use.
     */
    public float getSaturation() {
        return saturation;
    }

    /**
     * Takes the percent shown, 0 to 100, where 100 is the unchanged image.
     */
    public void setSaturation(float percent) {
        saturation = percent / 100;
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        setColorFilter(new ColorMatrixColorFilter(matrix));
    }
}
