// Stand-in for the PhotoEditor library's text-view gesture handler.
package ja.burhanrashid52.photoeditor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ja.burhanrashid52.photoeditor.MultiTouchListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;

/** A tap selects the text view; a tap on the selected view, or a long press, asks the listener to edit it. */
public class TextGestureControl implements MultiTouchListener.OnGestureControl {
    private final PhotoEditor editor;
    private final ImageView close;
    private final TextView text;
    private final View root;

    public TextGestureControl(PhotoEditor editor, FrameLayout border, ImageView close, TextView text, View root) {
        this.editor = editor;
        this.close = close;
        this.text = text;
        this.root = root;
    }

    @Override
    public void onClick() {
        if (close.getVisibility() == View.VISIBLE) {
            onLongClick();
        } else {
            editor.select(root);
        }
    }

    @Override
    public void onLongClick() {
        if (editor.mOnPhotoEditorListener != null) {
            editor.mOnPhotoEditorListener.onEditTextChangeListener(root, text.getText().toString(), text.getCurrentTextColor());
        }
    }
}
