package app.emoji;

/**
 * Receiver of the emoji tool's saved file: the editor, reached as a PhotoResultHandler.
 */
public interface EmojiResultListener extends app.editor.main.ui.home.PhotoResultHandler {
}
