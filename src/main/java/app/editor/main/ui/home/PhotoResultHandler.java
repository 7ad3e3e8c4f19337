package app.editor.main.ui.home;

/**
 * Shows a tool's saved file in the editor; EditPhotoFragment implements it through EmojiToolListener.
 */
public interface PhotoResultHandler {
    void showPhoto(String path);
}
