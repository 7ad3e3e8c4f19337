package sticker.pack.contract;

/**
 * Declares no methods, so implementing it adds no obligations.
 */
public interface StickerPackSelectionListener {
}
