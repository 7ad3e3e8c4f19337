package sticker.pack.model;

import java.util.List;

/**
 * Keeps only the list passed in; the identifier and name arguments are not stored.
 */
public class StickerPackList {
    @d.f.c.z.a_2
    @d.f.c.z.c_2("stickerPacks")
    public List<StickerPack> stickerPacks;

    public StickerPackList(String identifier, String name, List<StickerPack> stickerPacks) {
        this.stickerPacks = stickerPacks;
    }

    /**
     * Removes by index and returns the removed pack; an out-of-range index throws.
     */
    public StickerPack removeStickerPack(int position) {
        return this.stickerPacks.remove(position);
    }
}
