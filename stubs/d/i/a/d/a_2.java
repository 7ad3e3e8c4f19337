// Stand-in for FragNav's stack-switch controller (generated name d.i.a.d.a_2): remembers the selected stack index.
package d.i.a.d;

import android.os.Bundle;

public class a_2 {
    public int selected;

    public void a(int index) {
        selected = index;
    }

    public void a(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            selected = savedInstanceState.getInt(d.i.a.a_2.r, selected);
        }
    }
}
