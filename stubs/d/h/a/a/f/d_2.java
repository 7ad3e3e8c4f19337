// Stand-in for the image picker library's image grid adapter, written from ImagePickerFragment's calls.
package d.h.a.a.f;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageLoader;

import java.util.List;

/** Square cells for a four-column grid: the image, and a corner mark that toggles its selection. */
public class d_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface d_3 {
        void b(View view, int position);
    }

    public d_3 f;
    private final Context context;
    private final List<d.h.a.a.g.a_2> items;

    public d_2(Context context, List<d.h.a.a.g.a_2> items) {
        this.context = context;
        this.items = items;
    }

    /** The item at position, or null when there is none. */
    public d.h.a.a.g.a_2 d(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = context.getResources().getDisplayMetrics().widthPixels / 4;
        int gap = size / 60 + 1;
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setPadding(gap, gap, gap, gap);
        cell.addView(image, new FrameLayout.LayoutParams(-1, -1));
        FrameLayout.LayoutParams markParams = new FrameLayout.LayoutParams(size / 4, size / 4, Gravity.TOP | Gravity.END);
        markParams.setMargins(gap * 4, gap * 4, gap * 4, gap * 4);
        cell.addView(new ImageView(context), markParams);
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        d.h.a.a.g.a_2 item = items.get(position);
        FrameLayout cell = (FrameLayout) holder.itemView;
        ImageView image = (ImageView) cell.getChildAt(0);
        ImageLoader loader = d.h.a.a.k.a_2.b().h.a;
        if (loader != null) {
            loader.loadImage(image, item.a);
        }
        boolean selected = d.h.a.a.k.b_2.b().b.contains(item.a);
        GradientDrawable mark = new GradientDrawable();
        mark.setShape(GradientDrawable.OVAL);
        mark.setColor(selected ? 0xFF4CAF50 : 0x55000000);
        mark.setStroke(Math.max(2, cell.getLayoutParams().height / 60), 0xFFFFFFFF);
        ImageView markView = (ImageView) cell.getChildAt(1);
        markView.setImageDrawable(mark);
        markView.setOnClickListener(v -> {
            if (d.h.a.a.k.b_2.b().a(item.a)) {
                notifyItemChanged(position);
            }
        });
        cell.setOnClickListener(v -> {
            if (f != null) {
                f.b(v, position);
            }
        });
    }
}
