// Stand-in for the image picker library's folder list adapter.
package com.lcw.library.imagepicker.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ImageLoader;

import com.lcw.library.imagepicker.data.MediaFolder;
import com.lcw.library.imagepicker.manager.ConfigManager;

import java.util.List;

/** One row per folder: cover image, name and image count. */
public class ImageFoldersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnImageFolderChangeListener {
        void onImageFolderChange(View view, int position);
    }

    public OnImageFolderChangeListener mImageFolderChangeListener;
    private final Context context;
    private final List<MediaFolder> folders;

    public ImageFoldersAdapter(Context context, List<MediaFolder> folders) {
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
        MediaFolder folder = folders.get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        ImageLoader loader = ConfigManager.getInstance().getImageLoader().imageLoader;
        if (loader != null && folder.folderCover != null) {
            loader.loadImage((ImageView) row.getChildAt(0), folder.folderCover);
        }
        ((TextView) row.getChildAt(1)).setText(folder.folderName + " (" + folder.mediaFileList.size() + ")");
        row.setOnClickListener(v -> {
            if (mImageFolderChangeListener != null) {
                mImageFolderChangeListener.onImageFolderChange(v, position);
            }
        });
    }
}
