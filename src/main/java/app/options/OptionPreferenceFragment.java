package app.options;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.widget.Toast;

import whatsapp.custom.sticker.maker.R;

/**
 * The options list: rate the app, share it, and its version. OptionFragment puts it into the
 * activity's framework fragment manager.
 */
public class OptionPreferenceFragment extends PreferenceFragment implements Preference.OnPreferenceClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getActivity();
        String storeLink = "http://play.google.com/store/apps/details?id=" + context.getPackageName();
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, storeLink);
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(context);
        screen.addPreference(item(context, "Rate us", "Rate the app on the Play Store", new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink))));
        screen.addPreference(item(context, "Share app", "Tell your friends about the app", Intent.createChooser(share, null)));
        screen.addPreference(item(context, "Version", version, null));
        setPreferenceScreen(screen);
    }

    public final Preference item(Context context, String title, String summary, Intent intent) {
        Preference preference = new Preference(context);
        preference.setTitle(title);
        preference.setSummary(summary);
        preference.setIntent(intent);
        preference.setOnPreferenceClickListener(this);
        return preference;
    }

    /**
     * Opens the item's intent; a toast when no app takes it.
     */
    @Override
    public boolean onPreferenceClick(Preference preference) {
        if (preference.getIntent() != null) {
            try {
                startActivity(preference.getIntent());
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getActivity(), R.string.cannot_find_play_store, Toast.LENGTH_LONG).show();
            }
        }
        return true;
    }
}
