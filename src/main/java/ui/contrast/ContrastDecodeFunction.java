package ui.contrast;

/**
 * Maps the input path to a bitmap whose longer side is 1000 pixels.
 */
public class ContrastDecodeFunction implements h.b.i.d_2 {
    public final ContrastFragment fragment;

    public ContrastDecodeFunction(ContrastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object a(Object o) {
        String path = (String) o;
        return ContrastFragment.decodeBitmap(this.fragment, path);
    }


}
