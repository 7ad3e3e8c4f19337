package app.saturation;

import io.reactivex.functions.Function;

/**
 * Writes the saturated image over the input path and returns that path.
 */
public class ScaleFunction implements Function {
    public final SaturationFragment fragment;

    public ScaleFunction(SaturationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object o) {
        return SaturationFragment.saturateFile(fragment, (String) o);
    }
}
