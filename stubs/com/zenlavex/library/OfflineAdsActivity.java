package com.zenlavex.library;

import android.app.Activity;

// Stand-in for the maker's offline ads timer.
public class OfflineAdsActivity {
    public static void initTimer(Activity activity, int seconds) {}
}
