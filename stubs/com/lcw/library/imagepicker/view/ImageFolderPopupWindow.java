// Stand-in for the image picker library's folder popup.
package com.lcw.library.imagepicker.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcw.library.imagepicker.adapter.ImageFoldersAdapter;
import com.lcw.library.imagepicker.data.MediaFolder;

import java.util.List;

/** A popup list of the folders; the caller sets the row listener on mImageFoldersAdapter. */
public class ImageFolderPopupWindow extends PopupWindow {
    public final ImageFoldersAdapter mImageFoldersAdapter;

    public ImageFolderPopupWindow(Context context, List<MediaFolder> folders) {
        super(context);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        mImageFoldersAdapter = new ImageFoldersAdapter(context, folders);
        list.setAdapter(mImageFoldersAdapter);
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight((int) (context.getResources().getDisplayMetrics().heightPixels * 0.6f));
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
    }
}
