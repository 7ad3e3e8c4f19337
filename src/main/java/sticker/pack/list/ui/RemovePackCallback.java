/*
 * Dialog button callback that removes the sticker pack at a stored list position through
 * StickerPackRepository, then refreshes the list fragment's adapter so the list redraws.
 */
package sticker.pack.list.ui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import sticker.pack.model.StickerPackRepository;

public class RemovePackCallback implements MaterialDialog.SingleButtonCallback {

    public final StickerPackListFragment fragment;
    public final int position;

    public RemovePackCallback(StickerPackListFragment stickerPackListFragment, int i) {
        fragment = stickerPackListFragment;
        position = i;
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction action) {
        StickerPackRepository.removeStickerPack(position);
        fragment.adapter.notifyDataSetChanged();
    }
}
