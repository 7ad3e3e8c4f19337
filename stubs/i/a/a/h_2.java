// Stand-in for the PhotoEditor library's editor listener, written from AddTextFragment's overrides.
package i.a.a;

import android.view.View;

public interface h_2 {
    /** A view of this type starts being moved. */
    void a(y type);

    /** A view was added; count is the number of added views now. */
    void a(y type, int count);

    /** A view of this type stops being moved. */
    void b(y type);

    /** A view was removed; count is the number of added views now. */
    void b(y type, int count);

    /** A text view asks to be edited (long press, or a tap when it is already selected). */
    void a(View view, String text, int color);
}
