/*
 * Adds even spacing around the items of a grid with spanCount columns. The first headerCount
 * adapter items, and views with no adapter position, get zero offsets. The layout direction is
 * read once from the default locale when the decoration is built, and on right-to-left layouts the
 * column order is mirrored.
 */
package app.grid;

import android.graphics.Rect;
import android.view.View;

import androidx.core.text.TextUtilsCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public int spanCount;
    public int spacing;
    public boolean includeEdge;
    public int headerCount;

    public boolean isRtl;

    public GridSpacingDecoration(int movieDataSpanCount,
                                 int spacing,
                                 boolean includeEdge,
                                 int headerCount) {

        this.isRtl = TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;

        this.spanCount = movieDataSpanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
        this.headerCount = headerCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // getChildAdapterPosition gives -1 for a view with no adapter position. That result is
        // negative even when headerCount is 0, so such views take the zero-offset branch.
        int position = parent.getChildAdapterPosition(view) - this.headerCount; // item position

        if (position >= 0) {// if it is not header item

            int column = position % this.spanCount; // item column

            if (isRtl) {
                column = this.spanCount - 1 - column;
            }

            if (!includeEdge) { // spacing between views only

                // With 3 columns and spacing 12, columns 0, 1 and 2 get left/right offsets of 0/8,
                // 4/4 and 8/0. Each gap between neighbours is then 12, and the outer edges get
                // nothing.
                outRect.left = spacing * column / this.spanCount;
                outRect.right = spacing - (column + 1) * spacing / this.spanCount;

                if (position >= this.spanCount) {
                    outRect.top = spacing;
                }

            } else { // spacing between views and at the edges

                // With 3 columns and spacing 12, columns 0, 1 and 2 get left/right offsets of
                // 12/4, 8/8 and 4/12. Both outer edges and each inner gap are then 12.
                outRect.left = spacing - column * spacing / this.spanCount;
                outRect.right = (column + 1) * spacing / this.spanCount;

                if (position < this.spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;

            }
        } else {

            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            outRect.bottom = 0;
        }
    }

}
