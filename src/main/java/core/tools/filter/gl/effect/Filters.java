package core.tools.filter.gl.effect;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

/**
 * The eleven photo filters. There is no GL here: each filter is a colour matrix applied to the
 * pixels on the CPU, so the preview and the saved file get the same result.
 */
public class Filters {
    public enum Type {
        Filter1, Filter2, Filter3, Filter4, Filter5, Filter6, Filter7, Filter8, Filter9, Filter10, Filter11
    }

    public static ColorMatrix matrix(Type type) {
        ColorMatrix m = new ColorMatrix();
        switch (type) {
            case Filter1: m.setSaturation(0); break; // grey
            case Filter2: m.set(new float[]{ // sepia
                    .393f, .769f, .189f, 0, 0, .349f, .686f, .168f, 0, 0, .272f, .534f, .131f, 0, 0, 0, 0, 0, 1, 0}); break;
            case Filter3: m.set(new float[]{ // negative
                    -1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}); break;
            case Filter4: m.setScale(1.25f, 1.05f, .75f, 1); break; // warm
            case Filter5: m.setScale(.75f, 1f, 1.25f, 1); break; // cool
            case Filter6: m.setSaturation(2); break; // vivid
            case Filter7: m.set(levels(1, 45)); break; // bright
            case Filter8: m.set(levels(1.5f, -64)); break; // contrast
            case Filter9: m.set(levels(.7f, 50)); break; // faded
            case Filter10: m.setScale(.85f, 1.25f, .85f, 1); break; // green
            case Filter11: m.setScale(1.15f, .7f, 1.2f, 1); break; // purple
        }
        return m;
    }

    static float[] levels(float scale, float offset) {
        return new float[]{scale, 0, 0, 0, offset, 0, scale, 0, 0, offset, 0, 0, scale, 0, offset, 0, 0, 0, 1, 0};
    }

    static int channel(float[] m, int row, int r, int g, int b, int a) {
        float v = m[row] * r + m[row + 1] * g + m[row + 2] * b + m[row + 3] * a + m[row + 4];
        return Math.max(0, Math.min(255, Math.round(v)));
    }

    /**
     * Returns a new bitmap: every pixel of source through the filter's matrix, clamped to 0..255.
     */
    public static Bitmap apply(Type type, Bitmap source) {
        float[] m = matrix(type).getArray();
        int w = source.getWidth(), h = source.getHeight();
        int[] px = new int[w * h];
        source.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i], a = c >>> 24, r = (c >> 16) & 255, g = (c >> 8) & 255, b = c & 255;
            px[i] = (a << 24) | (channel(m, 0, r, g, b, a) << 16) | (channel(m, 5, r, g, b, a) << 8)
                    | channel(m, 10, r, g, b, a);
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(px, 0, w, 0, 0, w, h);
        return result;
    }
}
