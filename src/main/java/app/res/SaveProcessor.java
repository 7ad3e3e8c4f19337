/*
 * Map step of the save chain. It runs on the io thread and turns the input path into the saved
 * path through FilterFragment.saveAndGetPath.
 */
package app.res;

import io.reactivex.functions.Function;

public class SaveProcessor implements Function {
    public final FilterFragment fragment;

    @Override
    public Object apply(Object t) {
        return FilterFragment.saveAndGetPath(fragment, (String) t);
    }

    public SaveProcessor(FilterFragment fragment) {
        this.fragment = fragment;
    }
}
