/*
 * Boots a Cocos2d-x game activity and ties ad, billing, Firebase and notification helpers to its
 * lifecycle. onCreate keeps the screen on, picks a banner image by screen type, sets up the ad
 * wrappers, IAP, Firebase and CreativeWrapper, then registers a receiver that refreshes purchases
 * on billing broadcasts. Each later lifecycle callback calls super and then forwards to
 * AdMobWrapper. onDestroy also ends the IAP billing connection and unregisters that receiver. A
 * nested messaging service turns incoming push messages into local notifications aimed at the
 * launcher activity.
 */
package com.zenlavex.marbelpetdaycare;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.WindowManager;

import com.zenlavex.library.AdMobBannerWrapper;
import com.zenlavex.library.AdMobInterstitialAdsWrapper;
import com.zenlavex.library.AdMobWrapper;
import com.zenlavex.library.FirebaseWrapper;
import com.zenlavex.library.IAP;
import com.zenlavex.library.OfflineAdsActivity;
import com.zenlavex.wrapper.CreativeWrapper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

/**
 * Registered in onCreate and unregistered in onDestroy; it only hears the billing update action,
 * and each such broadcast triggers an inventory refresh.
 */
BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
        IAP.refreshInventory();
    }
};

	public static class FirebaseNotificationReceiver extends FirebaseMessagingService {

		@Override
		public void onMessageReceived(RemoteMessage remoteMessage) {
			// Messages without a notification payload are dropped entirely, including any data
			// they carry.
			if (remoteMessage.getNotification() != null) {
				Map<String, String> extraModel = remoteMessage.getData();
				if (extraModel != null) {
					// Every data key/value pair is handed to CreativeWrapper before the
					// notification is built.
					for (String key : extraModel.keySet()) {
						CreativeWrapper.addNotificationExtra(key, extraModel.get(key));
					}
				}

				String packageName = getPackageName();
				// Assumes the package has a launcher entry, whose class name becomes the activity
				// passed to createNotification.
				Intent notificationIntent = getPackageManager().getLaunchIntentForPackage(packageName);
				String activityName = notificationIntent.getComponent().getClassName();
				CreativeWrapper.createNotification(this, activityName, "ic_launcher",
						remoteMessage.getNotification().getTitle(),
						remoteMessage.getNotification().getBody());
			}
		}
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // A screen_type of "phone" selects banner50; any other value, such as "tablet", selects
        // banner90.
        int bannerId = getResources().getString(R.string.screen_type).equals("phone") ? R.drawable.banner50 : R.drawable.banner90;
        OfflineAdsActivity.initTimer(this, 3 * 60);
        AdMobWrapper.initWithAppID(this, "YOUR_ADMOB_APP_ID");
        AdMobBannerWrapper.init(this, R.string.screen_type, "YOUR_BANNER_AD_UNIT_ID", bannerId,
        "com.example.marbellaundryadventure", 48, true, false);
        AdMobInterstitialAdsWrapper.init(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", R.drawable.android_free_download595, "com.example.marbellaundryadventure", false);

        IAP.init(this);
        FirebaseWrapper.init(this);
        CreativeWrapper.initWrapper(this,
                getResources().getString(R.string.app_name),
                "1.0",
                getPackageName(),
                "Example+Studio");

        // Refresh the in-app purchase inventory whenever billing reports updated purchases
        IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        registerReceiver(broadcastReceiver, filter);
    }

    @Override
    public void onStart() {
        super.onStart();
        AdMobWrapper.onStart(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdMobWrapper.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        AdMobWrapper.onPause(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        AdMobWrapper.onStop(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdMobWrapper.onDestroy(this);
        IAP.mBillingClient.endConnection();
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onBackPressed() {
        // When AdMobWrapper reports the back press as handled, the default behaviour is skipped.
        if(AdMobWrapper.onBackPressed())
            return;
        super.onBackPressed();
    }
}
