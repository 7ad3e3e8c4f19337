package app.emoji;

/**
 * The emoji sheet's receiver. Has no members: EmojiBottomSheet casts it to EmojiFragment.
 */
public interface EmojiListener {
}
