/*
 * Adapts the brightness fragment's decoding to an RxJava map step. The incoming path string
 * becomes a scaled preview bitmap.
 */
package ui.brightness;

import io.reactivex.functions.Function;

public class BrightnessDecodeFunction implements Function {
    public final BrightnessFragment fragment;

    public BrightnessDecodeFunction(BrightnessFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object o) {
        String path = (String) o;
        return BrightnessFragment.decodeBitmap(this.fragment, path);
    }


}
