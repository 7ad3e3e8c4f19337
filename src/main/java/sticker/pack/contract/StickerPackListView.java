/*
 * Empty view interface, implemented by StickerPackListFragment; it declares no methods.
 */
package sticker.pack.contract;

public interface StickerPackListView {
}
