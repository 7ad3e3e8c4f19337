/*
 * Base RecyclerView adapter that keeps its rows in a public list, gives subclasses the activity's
 * inflater, and reports each appended item to the view as one inserted row.
 */
package app.crop;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<T> items = new ArrayList<T>();
    public LayoutInflater inflater;

    public BaseListAdapter(Activity activity) {
        inflater = activity.getLayoutInflater();
    }

    /**
     * Hook run after every add while the adapter lock is held; it does nothing here, so subclasses
     * override it.
     */
    public synchronized void onItemsChanged() {
    }

    public synchronized void addItem(T item) {
        items.add(item);
        this.onItemsChanged();
        int position = items.indexOf(item);
        notifyItemRangeInserted(position, 1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
