package com.zenlavex.library;

import android.app.Activity;

// Stand-in for the maker's interstitial ad wrapper.
public class AdMobInterstitialAdsWrapper {
    public static void init(Activity activity, String adUnitId, int fallbackId, String link, boolean enabled) {}
}
