package sticker.pack.contract;

/**
 * Receives the path of the image picked in ImagePickerFragment.
 */
public interface StickerPackSelectionListener {
    void onImageSelected(String path);
}
