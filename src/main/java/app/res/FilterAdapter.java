/*
 * Shows the filter choices as a row of round icons and tracks which one is selected.
 * onBindViewHolder loads each item's icon, paints the selected row with the selection color and
 * every other row with a transparent background, and sets a click handler on the row. The handler
 * moves selectedIndex, redraws the old and new rows, and passes the chosen item to the listener.
 * The listener must be a FilterFragment, because the handler casts it to that type before calling
 * applyFilterItem.
 */
package app.res;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

public class FilterAdapter extends BaseItemAdapter<FilterItem> {
    /**
     * Starts at 0, so the first row shows as selected; this matches Filter1, which the fragment
     * previews first.
     */
    public int selectedIndex = 0;
    public Activity activity;

    public interface OnFilterSelectedListener {}

    public OnFilterSelectedListener listener;

    public FilterAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(Layouts.item_filter, parent, false);
        return new FilterViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        FilterViewHolder viewHolder = (FilterViewHolder) holder;
        final FilterItem item = items.get(position);
        Glide.getRetriever(activity).get(activity).load(Integer.valueOf(item.iconResId)).into(viewHolder.thumbnail);

        if (position == selectedIndex) {
            viewHolder.container.setBackgroundColor(ContextCompat.getColor(activity, Colors.color_selected_item));
        } else {
            // Alpha 0 makes the row fully transparent, so the RGB values have no visible effect.
            viewHolder.container.setBackgroundColor(Color.argb(0, 28, 28, 28));
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already selected does nothing, so the same filter is not
                // applied again.
                if (position == selectedIndex) {
                    return;
                }

                int oldSelectIndex = selectedIndex;
                selectedIndex = position;
                // Both rows are rebound so that the old one loses the highlight and the new one
                // gains it. For example, moving the selection from 2 to 5 rebinds rows 2 and 5.
                notifyItemChanged(oldSelectIndex);
                notifyItemChanged(position);

                if (listener != null) {
                    ((FilterFragment) listener).applyFilterItem(item);
                }
            }
        });
    }


    public static class FilterViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView thumbnail;
        public LinearLayout container;

        public FilterViewHolder(View itemView) {
            super(itemView);
            thumbnail = (CircleImageView) itemView.findViewById(Ids.iv);
            container = (LinearLayout) itemView.findViewById(Ids.item);
        }
    }
}
