// Stand-in for the PhotoEditor library's view type enum, written from the app's calls.
package i.a.a;

public enum y {
    TEXT, EMOJI, IMAGE, BRUSH_DRAWING
}
