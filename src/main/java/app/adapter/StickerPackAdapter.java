/*
 * Renders one row per sticker pack. Each row shows the name, publisher, folder size on disk, up to
 * columnCount preview images, and an add button whose icon and label depend on isWhitelisted().
 * Taps go to the listener, cast to StickerPackListFragment. A row tap opens
 * StickerPackDetailFragment through the fragment's navigator, the add button passes the pack to
 * onAddPack, and delete asks for confirmation before RemovePackCallback runs with the tapped
 * index. The adapter holds the caller's list by reference, so the caller's changes show up when
 * the adapter is next notified.
 */
package app.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import app.options.BaseEditorFragment;
import sticker.pack.contract.StickerPackListView;
import sticker.pack.model.FileUtils;
import sticker.pack.model.StickerPack;
import sticker.pack.list.ui.RemovePackCallback;
import sticker.pack.list.ui.StickerPackDetailFragment;
import sticker.pack.list.ui.StickerPackListFragment;
import app.util.AppUtils;
import app.util.Constants;
import app.util.StickerUtils;

import whatsapp.custom.sticker.maker.R;

/**
 * Adapter for a list of sticker packs.
 */
public class StickerPackAdapter extends RecyclerView.Adapter {

    /**
     * This is the maximum number of previews per row. With 5, a pack of 12 stickers shows its
     * first 5, and a pack of 3 shows all 3.
     */
    public int columnCount = 5;
    public Context context;
    public List<StickerPack> packs;
    public StickerPackListView listener;

    public StickerPackAdapter(Context context, List<StickerPack> packs, StickerPackListView listener) {
        this.context = context;
        this.packs = packs;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return packs.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View stickerPackRow = layoutInflater.inflate(R.layout.itemview_sticker_pack, parent, false);
        return new StickerPackViewHolder(stickerPackRow);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (packs == null || packs.size() < 1) {
            return;
        }

        if (position < 0) {
            return;
        }

        StickerPackViewHolder stickerPackViewHolder = (StickerPackViewHolder) holder;
        StickerPack pack = packs.get(position);

        stickerPackViewHolder.nameText.setText(pack.name);
        stickerPackViewHolder.authorText.setText(pack.publisher);
        // The folder path is STICKER_PACKS_DIR and the identifier joined with no separator. The
        // size is recomputed on every bind.
        stickerPackViewHolder.sizeText.setText("• " + FileUtils.getFormattedFolderSize(Constants.STICKER_PACKS_DIR + pack.identifier));

        // Holders are recycled. Without clearing the previews first, a rebound row would keep the
        // previous pack's images and add more beside them.
        stickerPackViewHolder.imagesLayout.removeAllViews();

        // min() keeps the loop inside the sticker list. A pack with no stickers gets no previews.
        int countInRow = Math.min(columnCount, pack.stickers.size());

        for (int i = 0; i < countInRow; i++) {
            // The view is inflated without being attached so it can be added explicitly below. The
            // cast needs the layout's root to be a SimpleDraweeView.
            SimpleDraweeView simpleDraweeView = (SimpleDraweeView) LayoutInflater.from(this.context).inflate(R.layout.itemview_sticker_pack_image, stickerPackViewHolder.imagesLayout, false);
            Glide.with(this.context).load(StickerUtils.getStickerUri(pack.identifier, pack.stickers.get(i).imageFileName)).into(simpleDraweeView);
            stickerPackViewHolder.imagesLayout.addView(simpleDraweeView);
        }

        ImageView addButton = stickerPackViewHolder.addButton;

        boolean isWhitelisted = pack.isWhitelisted();

        // Only the non-whitelisted branch resets the background. A recycled holder in the
        // whitelisted state keeps whatever background it had.
        if (isWhitelisted) {
            addButton.setImageResource(R.drawable.ic_check);
            stickerPackViewHolder.addText.setText(R.string.already_added);
        } else {
            addButton.setImageResource(R.drawable.ic_add);
            stickerPackViewHolder.addText.setText(R.string.add_to_whatsapp);

            // reset the background to the selectable item background
            TypedValue outValue = new TypedValue();
            addButton.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            addButton.setBackgroundResource(outValue.resourceId);
        }
    }

    /**
     * One handler serves the row, the add button and the delete button, and tells them apart by
     * the clicked view.
     */
    public class StickerPackViewHolder extends BaseViewHolder implements View.OnClickListener {

        public TextView nameText;
        public TextView authorText;
        public TextView sizeText;
        public ImageView addButton;
        public TextView addText;
        public ImageView deleteButton;
        public LinearLayout imagesLayout;

        public StickerPackViewHolder(View itemView) {
            super(itemView);
            this.nameText = (TextView) itemView.findViewById(R.id.txtPackName);
            this.authorText = (TextView) itemView.findViewById(R.id.txtPackAuthor);
            this.sizeText = (TextView) itemView.findViewById(R.id.txtPackSize);
            this.addButton = (ImageView) itemView.findViewById(R.id.imgAddPackInWhatsApp);
            this.addText = (TextView) itemView.findViewById(R.id.txtAddPackInWhatsApp);
            this.deleteButton = (ImageView) itemView.findViewById(R.id.imgDeletePack);
            this.imagesLayout = (LinearLayout) itemView.findViewById(R.id.mLayoutPackImage);
            addButton.setOnClickListener(this);
            deleteButton.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            // Drops clicks when there is no listener, when getAdapterPosition() is below zero, or when there are no
            // packs.
            if (listener == null || getAdapterPosition() < 0 || packs == null || packs.size() == 0 )
                return;

            if (view == itemView) {
                StickerPack pack = packs.get(getAdapterPosition());
                // The pack and its index both go to StickerPackDetailFragment. With no navigator,
                // nothing opens, but onUserAction still runs.
                int position = getAdapterPosition();
                StickerPackListFragment fragment = (StickerPackListFragment) listener;
                BaseEditorFragment.Listener navigator = fragment.listener;
                if (navigator != null) {
                    navigator.showTool(StickerPackDetailFragment.newInstance(pack, position));
                }
                fragment.onUserAction();
            } else if (view == addButton) {
                // Unlike the other two branches, the add button does not call onUserAction.
                StickerPack pack = packs.get(getAdapterPosition());
                ((StickerPackListFragment) listener).onAddPack(pack);
            } else if (view == deleteButton) {
                // The index is taken when delete is tapped. Nothing is removed unless the user
                // confirms, and then RemovePackCallback gets the fragment and this index.
                int position = getAdapterPosition();
                StickerPackListFragment fragment = (StickerPackListFragment) listener;
                MaterialDialog.Builder builder = AppUtils.createDialogBuilder(fragment.getActivity());
                builder.title("Delete !");
                builder.content(fragment.getString(R.string.delete_msg));
                builder.positiveText(fragment.getString(R.string.yes));
                builder.negativeText(fragment.getString(R.string.no));
                builder.onPositive(new RemovePackCallback(fragment, position));
                builder.show();
                fragment.onUserAction();
            }
        }
    }
}
