package app.saturation;

/**
 * Receiver of the saturation result (the editor). Has no members: SaveConsumer casts it to
 * EditPhotoFragment.
 */
public interface SaturationListener {
}
