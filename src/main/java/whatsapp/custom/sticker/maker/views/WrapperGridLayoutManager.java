package whatsapp.custom.sticker.maker.views;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Layout manager of the sticker grids: spanCount equal columns.
 */
public class WrapperGridLayoutManager extends GridLayoutManager {

    public WrapperGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
