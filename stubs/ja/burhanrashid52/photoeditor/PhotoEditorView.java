// Stand-in for the PhotoEditor library's editor view.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/** The source image (fitted to the view), a brush layer over it, and the views the editor adds. */
public class PhotoEditorView extends RelativeLayout {
    private final ImageView source;
    private final BrushDrawingView brush;

    public PhotoEditorView(Context context) {
        this(context, null);
    }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        source = new ImageView(context);
        source.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(source, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        brush = new BrushDrawingView(context);
        addView(brush, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getSource() {
        return source;
    }

    public BrushDrawingView getBrushDrawingView() {
        return brush;
    }
}
