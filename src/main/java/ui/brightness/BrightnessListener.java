package ui.brightness;

/**
 * Receiver of the brightness result (the editor). Has no members: BrightnessSaveCallback casts it
 * to EditPhotoFragment.
 */
public interface BrightnessListener {
}
