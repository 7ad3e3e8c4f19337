package whatsapp.custom.sticker.maker;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.multidex.MultiDexApplication;

import d.d.a.a_2;

import h.a.a.a.f_2;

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
        // The count is raised in MainActivity.onCreate before this check, so this turns true from
        // the third launch.
        return current >= 3;
    }

    public boolean isRateDialogDue() {
        if(isRateGiven()){
            return false;
        }
        // 259200000 ms is 72 hours. With no stored time the default 0 makes the dialog due at
        // once.
        return prefs.getLong("lastRateDialogueTime", 0) < System.currentTimeMillis() - 259200000;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        f_2.a(this, new a_2());
        d.e.g.b.a.b_2.a(this);
        prefs = getSharedPreferences("PhotoEditorPrefrences", Context.MODE_PRIVATE);
        app.util.Constants.init(this);
        instance = this;
    }
}
