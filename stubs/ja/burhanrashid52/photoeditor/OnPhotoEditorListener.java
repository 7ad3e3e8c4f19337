// Stand-in for the PhotoEditor library's editor listener.
package ja.burhanrashid52.photoeditor;

import android.view.View;

public interface OnPhotoEditorListener {
    /** A view of this type starts being moved. */
    void onStartViewChangeListener(ViewType type);

    /** A view was added; count is the number of added views now. */
    void onAddViewListener(ViewType type, int count);

    /** A view of this type stops being moved. */
    void onStopViewChangeListener(ViewType type);

    /** A view was removed; count is the number of added views now. */
    void onRemoveViewListener(ViewType type, int count);

    /** A text view asks to be edited (long press, or a tap when it is already selected). */
    void onEditTextChangeListener(View view, String text, int color);
}
