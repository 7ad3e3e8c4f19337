// Stand-in for the mobile ads SDK's MobileAds: plain stand-in, no ads are fetched.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static String appId;

    /** Only remembers the app id. */
    public static void initialize(Context context, String applicationCode) {
        appId = applicationCode;
    }
}
