package app.saturation;

import io.reactivex.functions.Function;

/**
 * Maps the input path to the preview bitmap, fitted to a 1000 pixel box.
 */
public class ScaleTask implements Function {
    public final SaturationFragment fragment;

    public ScaleTask(SaturationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object o) {
        return SaturationFragment.scaleFile(fragment, (String) o);
    }
}
