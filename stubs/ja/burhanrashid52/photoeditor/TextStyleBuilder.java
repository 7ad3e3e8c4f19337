// Stand-in for the PhotoEditor library's text style builder.
package ja.burhanrashid52.photoeditor;

import android.widget.TextView;

import java.util.EnumMap;
import java.util.Map;

/**
 * Applies only the text colour, unlike the library, which also sets size and font.
 */
public class TextStyleBuilder {
    public enum TextStyle {
        COLOR
    }

    public final Map<TextStyle, Object> values = new EnumMap<>(TextStyle.class);

    public void applyStyle(TextView view) {
        Object color = values.get(TextStyle.COLOR);
        if (color instanceof Integer) {
            view.setTextColor((Integer) color);
        }
    }
}
