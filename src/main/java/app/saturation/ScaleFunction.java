package app.saturation;

/**
 * Writes the saturated image over the input path and returns that path.
 */
public class ScaleFunction implements h.b.i.d_2 {
    public final SaturationFragment fragment;

    public ScaleFunction(SaturationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object a(Object o) {
        return SaturationFragment.saturateFile(fragment, (String) o);
    }
}
