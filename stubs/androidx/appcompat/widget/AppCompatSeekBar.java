// Stand-in for the AppCompat SeekBar: the framework SeekBar under the AndroidX name.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class AppCompatSeekBar extends SeekBar {
    public AppCompatSeekBar(Context context) {
        super(context);
    }

    public AppCompatSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
