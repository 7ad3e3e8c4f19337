// Stand-in for the AppCompat support ActionBar: a wrapper over the framework ActionBar that setSupportActionBar installs from the Toolbar.
package androidx.appcompat.app;

import android.graphics.drawable.Drawable;

public class ActionBar {
    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setSubtitle(CharSequence subtitle) {
        bar.setSubtitle(subtitle);
    }

    public void setHomeAsUpIndicator(Drawable indicator) {
        bar.setHomeAsUpIndicator(indicator);
    }

    public void setTitle(int resId) {
        bar.setTitle(resId);
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    public void show() {
        bar.show();
    }

    public void hide() {
        bar.hide();
    }

    public void setDisplayHomeAsUpEnabled(boolean showUp) {
        bar.setDisplayHomeAsUpEnabled(showUp);
    }
}
