package app.emoji;

/**
 * The editor's side of the emoji tool; one receiver under the names EmojiResultListener and
 * PhotoResultHandler.
 */
public interface EmojiToolListener extends EmojiResultListener {
}
