// Stand-in for the app's activity base (generated name d.j.a.b_2); e() would show an interstitial ad, which this stand-in leaves out.
package d.j.a;

import androidx.appcompat.app.AppCompatActivity;

public class b_2 extends AppCompatActivity {
    public void e() {
    }
}
