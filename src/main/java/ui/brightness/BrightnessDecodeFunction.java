package ui.brightness;

/**
 * Maps the input path to a bitmap whose longer side is scaled to 1000 pixels.
 */
public class BrightnessDecodeFunction implements h.b.i.d_2 {
    public final BrightnessFragment fragment;

    public BrightnessDecodeFunction(BrightnessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object a(Object o) {
        String path = (String) o;
        return BrightnessFragment.decodeBitmap(this.fragment, path);
    }


}
