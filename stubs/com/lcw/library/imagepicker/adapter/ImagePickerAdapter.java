// Stand-in for the image picker library's image grid adapter.
package com.lcw.library.imagepicker.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageLoader;

import com.lcw.library.imagepicker.data.MediaFile;
import com.lcw.library.imagepicker.manager.ConfigManager;
import com.lcw.library.imagepicker.manager.SelectionManager;

import java.util.List;

/** Square cells for a four-column grid: the image, and a corner mark that toggles its selection. */
public class ImagePickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemClickListener {
        void onMediaClick(View view, int position);
    }

    public OnItemClickListener mOnItemClickListener;
    private final Context context;
    private final List<MediaFile> items;

    public ImagePickerAdapter(Context context, List<MediaFile> items) {
        this.context = context;
        this.items = items;
    }

    /** The item at position, or null when there is none. */
    public MediaFile getMediaFile(int position) {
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
        MediaFile item = items.get(position);
        FrameLayout cell = (FrameLayout) holder.itemView;
        ImageView image = (ImageView) cell.getChildAt(0);
        ImageLoader loader = ConfigManager.getInstance().getImageLoader().imageLoader;
        if (loader != null) {
            loader.loadImage(image, item.path);
        }
        boolean selected = SelectionManager.getInstance().mSelectImagePaths.contains(item.path);
        GradientDrawable mark = new GradientDrawable();
        mark.setShape(GradientDrawable.OVAL);
        mark.setColor(selected ? 0xFF4CAF50 : 0x55000000);
        mark.setStroke(Math.max(2, cell.getLayoutParams().height / 60), 0xFFFFFFFF);
        ImageView markView = (ImageView) cell.getChildAt(1);
        markView.setImageDrawable(mark);
        markView.setOnClickListener(v -> {
            if (SelectionManager.getInstance().addImageToSelectList(item.path)) {
                notifyItemChanged(position);
            }
        });
        cell.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onMediaClick(v, position);
            }
        });
    }
}
