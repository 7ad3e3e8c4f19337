/*
 * Application subclass that starts crash reporting and the Fresco image pipeline, opens a private
 * preferences file, initializes shared constants, and then publishes itself in the static instance
 * field. Its rate-prompt helpers read the launch count and the last-dismiss time that the main
 * activity writes.
 */
package whatsapp.custom.sticker.maker;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.facebook.drawee.backends.pipeline.Fresco;

import io.fabric.sdk.android.Fabric;

public class AppMain extends MultiDexApplication {

    public static AppMain instance;
    public SharedPreferences prefs;

    public SharedPreferences getPreferences() {
        return prefs;
    }

    public boolean isRateGiven(){

        return prefs.getBoolean("isAlreadyGivenRate", false);
    }


    public boolean hasLaunchedEnough(){
        long current = prefs.getLong("launch_count", 0);
        return current >= 3;
    }

    public boolean isRateDialogDue() {
        if(isRateGiven()){
            return false;
        }
        // 259200000 ms is 72 hours, so the prompt is due again once 72 hours have passed since the
        // last "later" click; the default of 0 makes it due right away.
        return prefs.getLong("lastRateDialogueTime", 0) < System.currentTimeMillis() - 259200000;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        Fresco.initialize(this);
        prefs = getSharedPreferences("PhotoEditorPrefrences", Context.MODE_PRIVATE);
        app.util.Constants.init(this);
        // Assigned last, so instance is non-null only after the preferences above exist.
        instance = this;
    }
}
