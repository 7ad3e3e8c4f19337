// Stand-in for the Fabric crash-reporting entry point: plain stand-in, nothing is sent.
package io.fabric.sdk.android;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

public class Fabric {
    public static Crashlytics[] kits;

    /** with(context, kits...): only remembers the kits */
    public static void with(Context context, Crashlytics... kits) {
        Fabric.kits = kits;
    }
}
