package cut.backgroundapp.contrast;

import android.content.Context;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows its bitmap with red, green and blue scaled by the contrast factor, the same matrix that
 * ContrastFragment applies when saving.
 */
public class ContrastView extends ImageView {
    /**
     * Channel factor: 1 leaves the image unchanged.
     */
    public float contrast = 1;

    public ContrastView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The factor the preview and the save use.
     */
    public float getContrast() {
        return contrast;
    }

    /**
     * Takes the seek value shown, -100 to 100, with 0 unchanged: 50 gives factor 1.5, -100 gives 0.
     */
    public void setContrast(float value) {
        contrast = 1 + value / 100;
        setColorFilter(new ColorMatrixColorFilter(new float[]{
                contrast, 0, 0, 0, 0,
                0, contrast, 0, 0, 0,
                0, 0, contrast, 0, 0,
                0, 0, 0, 1, 0}));
    }
}
