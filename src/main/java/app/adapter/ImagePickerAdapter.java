/*
 * Shows a fixed grid of 30 numbered slots for choosing sticker images. A slot whose index falls
 * inside imageUris shows that image and a delete button, and every other slot shows the add
 * placeholder. Taps go to the listener, which is cast to StickerPackEditFragment. Tapping a slot
 * opens ImagePickerFragment while the fragment holds fewer than 30 images, and tapping delete
 * removes that index from the fragment's imageUris and refreshes its stickerAdapter. Neither tap
 * does anything while the fragment's isSaving is set. Binding reads this adapter's imageUris,
 * while clicks change the fragment's list.
 */
package app.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import app.options.ImagePickerFragment;
import app.pack.contract.ImagePickerView;
import sticker.pack.list.ui.StickerPackEditFragment;

import whatsapp.custom.sticker.maker.R;
import whatsapp.custom.sticker.maker.views.WrapperGridLayoutManager;

public class ImagePickerAdapter extends RecyclerView.Adapter {

    public ImagePickerView listener;
    public ArrayList<Uri> imageUris = new ArrayList<>();
    public Context context;

    public ImagePickerAdapter(ArrayList<Uri> imageUris, Context context, ImagePickerView listener, WrapperGridLayoutManager layoutManager) {
        this.imageUris = imageUris;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count never depends on imageUris, so the grid always has 30 slots. The same limit of
        // 30 is checked again before the picker is opened.
        return 30;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.itemview_image_picker, parent, false);
        return new ImagePickerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ImagePickerViewHolder imagePickerViewHolder = (ImagePickerViewHolder) holder;

        // slots without a selected image show the add placeholder
        if (((imageUris.size() == 0)) || (position >= imageUris.size())) {
            imagePickerViewHolder.deleteButton.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.ic_add_image).into(imagePickerViewHolder.image);
        } else {
            Glide.with(context).load(imageUris.get(position)).into(imagePickerViewHolder.image);
            imagePickerViewHolder.deleteButton.setVisibility(View.VISIBLE);
        }
        // The label is one-based and padded to two digits. Position 0 shows "01", position 8 shows
        // "09", position 9 shows "10" and position 29 shows "30".
        String imagePosition = String.valueOf(position+1);

        TextView textView = imagePickerViewHolder.positionText;
        if(position < 9){
            textView.setText("0"+imagePosition);
        }else{
            textView.setText(imagePosition);
        }
    }

    public class ImagePickerViewHolder extends BaseViewHolder implements View.OnClickListener {
        public SimpleDraweeView image;
        public ImageView deleteButton;
        public TextView positionText;

        public ImagePickerViewHolder(View itemView) {
            super(itemView);
            this.image = (SimpleDraweeView) itemView.findViewById(R.id.imagePickerSimpleDraweeView);
            this.deleteButton = (ImageView) itemView.findViewById(R.id.imgDeleteImage);
            this.positionText = (TextView) itemView.findViewById(R.id.txtImagePosition);
            itemView.setOnClickListener(this);
            deleteButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Without a listener, taps are ignored. A listener that is not a
            // StickerPackEditFragment makes either branch throw ClassCastException.
            if (listener == null) return;

            if (view == itemView) {
                StickerPackEditFragment fragment = (StickerPackEditFragment) listener;
                if (!fragment.isSaving) {
                    Log.d(StickerPackEditFragment.TAG, "onAddImage: " + fragment.imageUris.size());
                    if (fragment.imageUris.size() < 30) {
                        // isSelectingTrayIcon is cleared before the picker opens. The picker gets
                        // the fragment itself through newInstance.
                        fragment.isSelectingTrayIcon = false;
                        ImagePickerFragment pickerFragment = ImagePickerFragment.newInstance(fragment);
                        pickerFragment.show(fragment.getActivity().getSupportFragmentManager(), pickerFragment.TAG);
                    } else {
                        Toast.makeText(fragment.getActivity(), fragment.getString(R.string.select_max_30), Toast.LENGTH_SHORT).show();
                    }
                    // This runs whether or not the picker opened, so hitting the 30-image limit
                    // still counts as a user action.
                    fragment.onUserAction();
                }
            } else if (view == deleteButton) {
                int position = getAdapterPosition();
                StickerPackEditFragment fragment = (StickerPackEditFragment) listener;
                // A second tap before the grid is laid out again finds no position.
                if (!fragment.isSaving && position != RecyclerView.NO_POSITION) {
                    // This removes by index, so each later image moves down one slot.
                    // notifyDataSetChanged on the fragment's stickerAdapter then rebinds every
                    // slot, so the labels and placeholders follow the shift.
                    fragment.imageUris.remove(position);
                    fragment.stickerAdapter.notifyDataSetChanged();
                    fragment.onUserAction();
                    Toast.makeText(fragment.getActivity(), fragment.getString(R.string.image_remove), Toast.LENGTH_SHORT).show();
                }
            }

        }
    }
}
