package ui.contrast;

/**
 * Writes the contrast-adjusted image over the input path and returns it.
 */
public class ContrastSaveFunction implements h.b.i.d_2 {
    public final ContrastFragment fragment;

    public ContrastSaveFunction(ContrastFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object a(Object o) {
        String path = (String) o;
        return ContrastFragment.saveAdjusted(this.fragment, path);
    }
}
