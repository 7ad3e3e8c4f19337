// Stand-in for the PhotoEditor library's emoji-view gesture handler.
package ja.burhanrashid52.photoeditor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ja.burhanrashid52.photoeditor.MultiTouchListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;

/** A tap or long press toggles the selection frame of the emoji view. */
public class EmojiGestureControl implements MultiTouchListener.OnGestureControl {
    private final PhotoEditor editor;
    private final FrameLayout border;
    private final ImageView close;

    public EmojiGestureControl(PhotoEditor editor, FrameLayout border, ImageView close) {
        this.editor = editor;
        this.border = border;
        this.close = close;
    }

    @Override
    public void onClick() {
        editor.select(close.getVisibility() == View.VISIBLE ? null : (View) border.getParent());
    }

    @Override
    public void onLongClick() {
        onClick();
    }
}
