package app.pack.contract;

/**
 * The screen an ImagePickerAdapter works for (StickerPackEditFragment); declares no methods.
 */
public interface ImagePickerView {
}
