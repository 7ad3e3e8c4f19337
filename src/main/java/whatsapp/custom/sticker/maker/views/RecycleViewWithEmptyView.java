package whatsapp.custom.sticker.maker.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that, while its adapter has no items, hides itself and shows the view given to
 * setEmptyView instead; it checks again after every data change.
 */
public class RecycleViewWithEmptyView extends RecyclerView {
    public View emptyView;

    public RecycleViewWithEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        onDataChanged();
    }

    @Override
    protected void onDataChanged() {
        if (emptyView == null || getAdapter() == null) {
            return;
        }
        boolean empty = getAdapter().getItemCount() == 0;
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
