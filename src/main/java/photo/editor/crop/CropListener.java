package photo.editor.crop;

/**
 * Receiver of the crop result (the editor). Has no members: SaveCompleteListener casts it to
 * EditPhotoFragment.
 */
public interface CropListener {
}
