// Stand-in for the AppCompat support ActionBar (generated name b.b.k.a_2): a wrapper over the framework ActionBar that setSupportActionBar installs from the Toolbar.
package b.b.k;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

public class a_2 {
    public final ActionBar bar;

    public a_2(ActionBar bar) {
        this.bar = bar;
    }

    /** Title. */
    public void a(int resId) {
        bar.setTitle(resId);
    }

    /** Subtitle. */
    public void a(CharSequence subtitle) {
        bar.setSubtitle(subtitle);
    }

    /** Up indicator. */
    public void a(Drawable indicator) {
        bar.setHomeAsUpIndicator(indicator);
    }

    public void setTitle(int resId) {
        bar.setTitle(resId);
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    /** Show. */
    public void i() {
        bar.show();
    }

    /** Hide. */
    public void e() {
        bar.hide();
    }

    /** Display home as up. */
    public void c(boolean showUp) {
        bar.setDisplayHomeAsUpEnabled(showUp);
    }
}
