/*
 * Wraps the list of sticker packs under the JSON key stickerPacks. The constructor keeps the given
 * list object and ignores its identifier and name arguments.
 */
package sticker.pack.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StickerPackList {
    @Expose
    @SerializedName("stickerPacks")
    public List<StickerPack> stickerPacks;

    public StickerPackList(String identifier, String name, List<StickerPack> stickerPacks) {
        this.stickerPacks = stickerPacks;
    }

    /**
     * Later packs move down one position; a position outside the list throws
     * IndexOutOfBoundsException.
     */
    public StickerPack removeStickerPack(int position) {
        return this.stickerPacks.remove(position);
    }
}
