/*
 * RxJava map step that turns the incoming image path into the contrast fragment's scaled preview
 * bitmap, on whatever scheduler the chain uses.
 */
package ui.contrast;

import io.reactivex.functions.Function;

public class ContrastDecodeFunction implements Function {
    public final ContrastFragment fragment;

    public ContrastDecodeFunction(ContrastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object o) {
        String path = (String) o;
        return ContrastFragment.decodeBitmap(this.fragment, path);
    }


}
