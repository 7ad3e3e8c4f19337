// Stand-in for the PhotoEditor library's view type enum.
package ja.burhanrashid52.photoeditor;

public enum ViewType {
    TEXT, EMOJI, IMAGE, BRUSH_DRAWING
}
