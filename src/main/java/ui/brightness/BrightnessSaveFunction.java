package ui.brightness;

/**
 * Writes the adjusted image over the input path and returns that path.
 */
public class BrightnessSaveFunction implements h.b.i.d_2 {
    public final BrightnessFragment fragment;

    public BrightnessSaveFunction(BrightnessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object a(Object o) {
        String path = (String) o;
        return BrightnessFragment.saveAdjusted(this.fragment, path);
    }
}
