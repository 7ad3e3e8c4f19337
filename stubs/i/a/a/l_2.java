// Stand-in for the PhotoEditor library's emoji-view gesture handler, written from EmojiBottomSheet's calls.
package i.a.a;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** A tap or long press toggles the selection frame of the emoji view. */
public class l_2 implements g_2.c_3 {
    private final m_2 editor;
    private final FrameLayout border;
    private final ImageView close;

    public l_2(m_2 editor, FrameLayout border, ImageView close) {
        this.editor = editor;
        this.border = border;
        this.close = close;
    }

    @Override
    public void a() {
        editor.select(close.getVisibility() == View.VISIBLE ? null : (View) border.getParent());
    }

    @Override
    public void b() {
        a();
    }
}
