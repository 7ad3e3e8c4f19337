// Stand-in for the PhotoEditor library's text-view gesture handler, written from AddTextFragment's calls.
package i.a.a;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** A tap selects the text view; a tap on the selected view, or a long press, asks the listener to edit it. */
public class k_2 implements g_2.c_3 {
    private final m_2 editor;
    private final ImageView close;
    private final TextView text;
    private final View root;

    public k_2(m_2 editor, FrameLayout border, ImageView close, TextView text, View root) {
        this.editor = editor;
        this.close = close;
        this.text = text;
        this.root = root;
    }

    @Override
    public void a() {
        if (close.getVisibility() == View.VISIBLE) {
            b();
        } else {
            editor.select(root);
        }
    }

    @Override
    public void b() {
        if (editor.i_3 != null) {
            editor.i_3.a(root, text.getText().toString(), text.getCurrentTextColor());
        }
    }
}
