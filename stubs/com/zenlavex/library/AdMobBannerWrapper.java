package com.zenlavex.library;

import android.app.Activity;
import android.util.Log;

// Stand-in for the maker's banner wrapper: logs the banner it got.
public class AdMobBannerWrapper {
    public static void init(Activity activity, int screenTypeId, String adUnitId, int bannerId, String link, int height, boolean top, boolean hidden) {
        Log.i("AdMobBannerWrapper", activity.getResources().getResourceEntryName(bannerId));
    }
}
