package cut.backgroundapp.eraser;

/**
 * Receiver of the eraser's result (the editor). Has no members: SaveImageTask casts it to
 * EditPhotoFragment.
 */
public interface EraserListener {
}
