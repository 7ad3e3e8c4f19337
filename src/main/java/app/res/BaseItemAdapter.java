package app.res;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseItemAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<T> items = new ArrayList<>();
    public LayoutInflater inflater;

    /**
     * Synchronized keeps concurrent adds from interleaving, and onItemAdded runs before the insert
     * is reported.
     */
    public synchronized void addItem(T item) {
        items.add(item);
        onItemAdded();
        // The item was appended, so the insert is at the last position, even for a duplicate.
        notifyItemRangeInserted(items.size() - 1, 1);
    }

    // Override this method to do something after an item is added
    public synchronized void onItemAdded() {
    }


    public BaseItemAdapter(Activity context) {
        this.inflater = context.getLayoutInflater();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
