package ui.contrast;

/**
 * Receiver of the contrast result (the editor). Has no members: ContrastSaveCallback casts it to
 * EditPhotoFragment.
 */
public interface ContrastListener {
}
