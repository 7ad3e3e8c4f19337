// Stand-in for the PhotoEditor library's text style builder, written from AddTextFragment's calls.
package i.a.a;

import android.widget.TextView;

import java.util.EnumMap;
import java.util.Map;

public class v {
    public enum a_2 {
        COLOR
    }

    public final Map<a_2, Object> a = new EnumMap<>(a_2.class);

    public void a(TextView view) {
        Object color = a.get(a_2.COLOR);
        if (color instanceof Integer) {
            view.setTextColor((Integer) color);
        }
    }
}
