package whatsapp.custom.sticker.maker.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A tool button of the photo editor's bottom bar: its icon (android:drawableTop) above its label
 * (android:text), centred and clickable.
 */
public class BottomButton extends TextView {

    public BottomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
    }
}
