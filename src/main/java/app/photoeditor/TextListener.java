package app.photoeditor;

/**
 * Receiver of the text tool's result (the editor). Has no members: AddTextSaveCallback casts it to
 * EditPhotoFragment.
 */
public interface TextListener {
}
