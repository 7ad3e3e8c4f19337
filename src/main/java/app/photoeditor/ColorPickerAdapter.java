/*
 * Shows a fixed palette of twelve colors as swatches in a RecyclerView and reports the tapped
 * color's int value to listener. The colors are resolved from resources once, in the constructor.
 * Their list order is the display order, and a holder's adapter position indexes that list both
 * when binding and when clicking. With no listener set, taps do nothing.
 */
package app.photoeditor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerAdapter extends RecyclerView.Adapter {
    /**
     * Holds resolved color ints, not resource ids, and each index equals its adapter position.
     */
    public List<Integer> colors;
    /**
     * May be set or changed at any time, because it is read on each click.
     */
    public ColorSelectListener listener;
    public LayoutInflater inflater;

    public interface ColorSelectListener {
        void onColorSelected(int colorCode);
    }

    public ColorPickerAdapter(Context context) {
        // Exactly twelve entries are added, so getItemCount() always returns 12.
        List<Integer> list = new ArrayList<>();
        list.add(ContextCompat.getColor(context, ColorIds.blue_color_picker));
        list.add(ContextCompat.getColor(context, ColorIds.brown_color_picker));
        list.add(ContextCompat.getColor(context, ColorIds.green_color_picker));
        list.add(ContextCompat.getColor(context, ColorIds.orange_color_picker));
        list.add(ContextCompat.getColor(context, ColorIds.red_color_picker));
        list.add(ContextCompat.getColor(context, ColorIds.black));
        list.add(ContextCompat.getColor(context, ColorIds.red_orange_color_picker));
        list.add(ContextCompat.getColor(context, ColorIds.sky_blue_color_picker));
        list.add(ContextCompat.getColor(context, ColorIds.violet_color_picker));
        list.add(ContextCompat.getColor(context, ColorIds.white));
        list.add(ContextCompat.getColor(context, ColorIds.yellow_color_picker));
        list.add(ContextCompat.getColor(context, ColorIds.yellow_green_color_picker));
        this.inflater = LayoutInflater.from(context);
        colors = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
        View view = inflater.inflate(LayoutIds.color_picker_item_list, parent, false);
        return new ColorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
        // Only the inner swatch view is colored, not the whole item view.
        colorViewHolder.colorView.setBackgroundColor(colors.get(position));
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    /**
     * The class is inner rather than static, so the click handler can read the adapter's colors
     * and listener.
     */
    public class ColorViewHolder extends RecyclerView.ViewHolder {
        public View colorView;

        public ColorViewHolder(View view) {
            super(view);
            colorView = view.findViewById(ViewIds.color_picker_view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // getAdapterPosition() must be between 0 and 11 at click time. Any other
                        // value, such as -1, makes colors.get throw.
                        listener.onColorSelected(colors.get(getAdapterPosition()));
                    }
                }
            });
        }
    }
}
