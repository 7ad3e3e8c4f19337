/*
 * Shows every sticker of one pack as an image. Each image is loaded with Glide from the URI that
 * StickerUtils builds from the pack identifier and the sticker's imageFileName. Rows have no click
 * handling.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.StickerUtils;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;

import sticker.pack.model.StickerPack;

import whatsapp.custom.sticker.maker.R;

public class PackImageAdapter extends RecyclerView.Adapter {

    public StickerPack pack;
    public Context context;

    public PackImageAdapter(StickerPack pack, Context context) {
        this.pack = pack;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The item count comes straight from the list size, so the grid grows and shrinks with
        // pack.stickers.
        return pack.stickers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.itemview_sticker_pack_image_detail, parent, false);
        return new PackImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // When the early returns fire, the recycled holder keeps whatever image it was last bound
        // to.
        if (pack.stickers == null || pack.stickers.size() < 1) return;

        if (position < 0) return;

        PackImageViewHolder packImageViewHolder = (PackImageViewHolder) holder;
        // The debug log prints the same URI that is loaded below, which helps when an image fails
        // to appear.
        Log.d("PackImageAdapter", "onBindViewHolder: " + StickerUtils.getStickerUri(pack.identifier, pack.stickers.get(position).imageFileName));

        // The image location comes from getStickerUri(identifier, imageFileName), the same call
        // StickerPackAdapter uses for its previews.
        Glide.with(context).load(StickerUtils.getStickerUri(pack.identifier, pack.stickers.get(position).imageFileName)).into(packImageViewHolder.image);
    }

    /**
     * The holder keeps only the image view that Glide fills during binding.
     */
    public class PackImageViewHolder extends BaseViewHolder {
        public SimpleDraweeView image;

        public PackImageViewHolder(View view) {
            super(view);
            image = (SimpleDraweeView) view.findViewById(R.id.imgStickerPackImageDetail);
        }
    }
}
