/*
 * Robolectric tests for AppActivity that check its effects through the stubs' logs and the
 * shadowed notification manager: the banner chosen by screen width, the keep-screen-on flag, back
 * finishing the activity, purchase broadcasts refreshing only until destroy, and push messages
 * posting only when they carry a notification payload.
 */
package com.zenlavex.marbelpetdaycare;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import com.google.firebase.messaging.RemoteMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Fully creates the activity and asserts that the first banner the stub logged, by resource
     * entry name, is the expected one.
     */
    private AppActivity start(String banner) {
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        assertEquals(banner, ShadowLog.getLogsForTag("AdMobBannerWrapper").get(0).msg);
        return activity;
    }

    @Test public void startKeepsScreenOn() { assertNotEquals(0, start("banner50").getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); }

    /**
     * The smallest-width 600dp qualifier selects the larger banner resource.
     */
    @Test @Config(qualifiers = "sw600dp") public void startOnTablet() { start("banner90"); }

    @Test public void backFinishes() {
        AppActivity activity = start("banner50");
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Sends a purchases-updated broadcast, runs the queued main-looper work so any registered
     * receiver handles it, and returns the running count of IAP stub log lines.
     */
    private int refreshes() {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED"));
        ShadowLooper.idleMainLooper();
        return ShadowLog.getLogsForTag("IAP").size();
    }

    @Test public void purchasesRefreshUntilDestroy() {
        var controller = Robolectric.buildActivity(AppActivity.class).setup();
        // Setup alone logs no refresh, so one broadcast gives a count of 1; after destroy a second
        // broadcast adds none, so the receiver no longer handles it.
        assertEquals(1, refreshes());
        controller.destroy();
        assertEquals(1, refreshes());
    }

    @Test public void pushNotifiesOnlyWithPayload() {
        Bundle data = new Bundle();
        data.putString("level", "3");
        AppActivity.FirebaseNotificationReceiver receiver = Robolectric.setupService(AppActivity.FirebaseNotificationReceiver.class);
        ShadowNotificationManager manager = shadowOf(receiver.getSystemService(NotificationManager.class));
        // This data-only message has no gcm.n.e key, so nothing is posted.
        receiver.onMessageReceived(new RemoteMessage(data));
        assertEquals(0, manager.size());
        data.putString("gcm.n.e", "1");
        data.putString("gcm.n.title", "Hi");
        receiver.onMessageReceived(new RemoteMessage(data));
        Notification posted = manager.getAllNotifications().get(0);
        assertEquals("Hi", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(R.drawable.ic_launcher, posted.getSmallIcon().getResId());
        assertEquals("3", shadowOf(posted.contentIntent).getSavedIntent().getStringExtra("level"));
    }
}
