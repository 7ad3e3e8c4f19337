package sticker.pack.list.ui;

import d.a.a.b_2;
import d.a.a.g_2;

import sticker.pack.model.StickerPackRepository;

/**
 * Dialog callback that removes the pack at a fixed position from the repository list and refreshes
 * the fragment's adapter.
 */
public class RemovePackCallback implements g_2.j_2 {

    public final StickerPackListFragment fragment;
    public final int position;

    public RemovePackCallback(StickerPackListFragment stickerPackListFragment, int i) {
        fragment = stickerPackListFragment;
        position = i;
    }

    @Override
    public void a(g_2 dialog, b_2 action) {
        // The position was captured when the callback was created and must still be a valid index.
        StickerPackRepository.removeStickerPack(position);
        fragment.adapter.notifyDataSetChanged();
    }
}
