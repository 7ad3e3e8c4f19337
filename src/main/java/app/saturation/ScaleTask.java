package app.saturation;

/**
 * Maps the input path to the preview bitmap, fitted to a 1000 pixel box.
 */
public class ScaleTask implements h.b.i.d_2 {
    public final SaturationFragment fragment;

    public ScaleTask(SaturationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object a(Object o) {
        return SaturationFragment.scaleFile(fragment, (String) o);
    }
}
