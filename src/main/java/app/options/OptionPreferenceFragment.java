package app.options;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;

import whatsapp.custom.sticker.maker.R;

/**
 * The options list, in its plainest form: the app's name and version. OptionFragment puts it into
 * the activity's framework fragment manager.
 */
public class OptionPreferenceFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getActivity();
        Preference about = new Preference(context);
        about.setTitle(R.string.app_name);
        try {
            about.setSummary(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            about.setSummary("");
        }
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);
        screen.addPreference(about);
        setPreferenceScreen(screen);
    }
}
