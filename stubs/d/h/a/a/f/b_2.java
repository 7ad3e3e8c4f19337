// Stand-in for the image picker library's folder list adapter, written from ImagePickerFragment's calls.
package d.h.a.a.f;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageLoader;

import java.util.List;

/** One row per folder: cover image, name and image count. */
public class b_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface a_2 {
        void a(View view, int position);
    }

    public a_2 f;
    private final Context context;
    private final List<d.h.a.a.g.b_2> folders;

    public b_2(Context context, List<d.h.a.a.g.b_2> folders) {
        this.context = context;
        this.folders = folders;
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int unit = (int) (context.getResources().getDisplayMetrics().density * 8);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(unit, unit, unit, unit);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        row.addView(cover, new LinearLayout.LayoutParams(unit * 7, unit * 7));
        TextView label = new TextView(context);
        label.setPadding(unit * 2, 0, unit, 0);
        label.setTextSize(16);
        row.addView(label);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        d.h.a.a.g.b_2 folder = folders.get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        ImageLoader loader = d.h.a.a.k.a_2.b().h.a;
        if (loader != null && folder.b != null) {
            loader.loadImage((ImageView) row.getChildAt(0), folder.b);
        }
        ((TextView) row.getChildAt(1)).setText(folder.a + " (" + folder.c.size() + ")");
        row.setOnClickListener(v -> {
            if (f != null) {
                f.a(v, position);
            }
        });
    }
}
