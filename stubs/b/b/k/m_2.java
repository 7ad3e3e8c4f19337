// Stand-in for AppCompatActivity (generated name b.b.k.m_2): the app's Toolbar becomes the framework action bar, wrapped as the support action bar.
package b.b.k;

import android.app.ActionBar;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

public class m_2 extends FragmentActivity {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public a_2 getSupportActionBar() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new a_2(bar);
    }
}
