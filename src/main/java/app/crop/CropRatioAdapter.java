/*
 * Binds CropItem rows into the horizontal ratio strip and tracks which row is highlighted. Each
 * bind loads the icon with Glide, tints the icon and label by whether the row is selected, and
 * installs a click handler. A click moves the selection, rebinds the old and new rows, and
 * forwards the item's Ratio to the listener, which it casts to CropFragment.
 */
package app.crop;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

public class CropRatioAdapter extends BaseListAdapter<CropItem> {
    public RatioSelectListener listener;
    public Activity activity;
    /**
     * Starts at 0 because the first item CropFragment adds is the free-crop entry, which matches
     * the free-form overlay that CropFragment sets up.
     */
    public int selectedPosition = 0;

    public CropRatioAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RatioViewHolder itemHolder = (RatioViewHolder) holder;
        final CropItem item = this.items.get(position);

        Glide.with(activity).load(item.iconRes)
                .into(itemHolder.imageView);
        itemHolder.labelView.setText(item.label);

        // Both branches set the tint because recycled holders keep the color filter and text color
        // from the row they showed before.
        if (position == selectedPosition) {
            itemHolder.imageView.setColorFilter(ContextCompat.getColor(activity, ColorIds.color_selected_item));
            itemHolder.labelView.setTextColor(ContextCompat.getColor(activity, ColorIds.color_selected_item));
        } else {
            itemHolder.imageView.setColorFilter(ContextCompat.getColor(activity, ColorIds.color_unselected_item));
            itemHolder.labelView.setTextColor(ContextCompat.getColor(activity, ColorIds.color_unselected_item));
        }

        // The handler keeps the bind-time position and item; that still matches the row while
        // items are only appended, as addItem does.
        itemHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the highlighted row does nothing, so the overlay is not reapplied.
                if (position == selectedPosition) return;

                // Both old and new positions are notified so each rebinds with its new tint; e.g.
                // moving from 0 to 3 repaints rows 0 and 3 only.
                int temp = selectedPosition;
                selectedPosition = position;
                notifyItemChanged(temp);
                notifyItemChanged(position);

                ((CropFragment) listener).applyRatio(item.ratio);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i1) {
        View view = inflater.inflate(LayoutIds.item_crop, parent, false);
        return new RatioViewHolder(view);
    }

    public static class RatioViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView labelView;
        public LinearLayout itemLayout;

        public RatioViewHolder(View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView.findViewById(ViewIds.iv);
            this.labelView = (TextView) itemView.findViewById(ViewIds.tv);
            this.itemLayout = (LinearLayout) itemView.findViewById(ViewIds.item);
        }
    }

    /**
     * Declares no methods; the click handler casts listener to CropFragment, so any other
     * implementation would fail there with ClassCastException.
     */
    public interface RatioSelectListener {
    }
}
