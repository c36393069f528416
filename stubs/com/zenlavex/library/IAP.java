/*
 * Logs each inventory refresh under tag IAP.
 */
package com.zenlavex.library;

import android.app.Activity;
import android.util.Log;

// Billing stand-in: always unpaid.
public class IAP {
    public static BillingClient mBillingClient;

    public static class BillingClient { public void endConnection() {} }

    public static void init(Activity activity) { mBillingClient = new BillingClient(); }

    public static void refreshInventory() { Log.i("IAP", "nothing owned"); }
}
