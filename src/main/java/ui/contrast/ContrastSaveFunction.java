/*
 * RxJava map step for saving. It takes the source path, applies the contrast, overwrites the file,
 * and returns the path, or null on failure.
 */
package ui.contrast;

import io.reactivex.functions.Function;

public class ContrastSaveFunction implements Function {
    public final ContrastFragment fragment;

    public ContrastSaveFunction(ContrastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object o) {
        String path = (String) o;
        return ContrastFragment.saveAdjusted(this.fragment, path);
    }
}
