/*
 * RxJava map step for saving. It takes the source path, applies the brightness and overwrites the
 * file, then returns the path, or null when writing fails.
 */
package ui.brightness;

import io.reactivex.functions.Function;

public class BrightnessSaveFunction implements Function {
    public final BrightnessFragment fragment;

    public BrightnessSaveFunction(BrightnessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object o) {
        String path = (String) o;
        return BrightnessFragment.saveAdjusted(this.fragment, path);
    }
}
