package app.res;

/**
 * Returns the same path after the filtered image has been written there.
 */
public class SaveProcessor implements h.b.i.d_2 {
    public final FilterFragment fragment;

    @Override
    public Object a(Object t) {
        return FilterFragment.saveAndGetPath(fragment, (String) t);
    }

    public SaveProcessor(FilterFragment fragment) {
        this.fragment = fragment;
    }
}
