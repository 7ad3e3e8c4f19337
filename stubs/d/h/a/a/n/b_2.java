// Stand-in for the image picker library's folder popup, written from ImagePickerFragment's calls.
package d.h.a.a.n;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** A popup list of the folders; the caller sets the row listener on d_4.f. */
public class b_2 extends PopupWindow {
    public final d.h.a.a.f.b_2 d_4;

    public b_2(Context context, List<d.h.a.a.g.b_2> folders) {
        super(context);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        d_4 = new d.h.a.a.f.b_2(context, folders);
        list.setAdapter(d_4);
        setContentView(list);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight((int) (context.getResources().getDisplayMetrics().heightPixels * 0.6f));
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setFocusable(true);
        setOutsideTouchable(true);
    }
}
