package com.base.ads;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's activity. Ads are a plain stand-in: showInterstitialAd() would show an
 * interstitial ad, and shows none.
 */
public class BaseAdActivity extends AppCompatActivity {
    public void showInterstitialAd() {
    }
}
