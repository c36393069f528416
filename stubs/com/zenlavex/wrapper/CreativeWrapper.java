/*
 * Posts a notification whose tap intent carries the extras added since the previous post, each
 * with a new id.
 */
package com.zenlavex.wrapper;

import android.app.*;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

// Replacement for the maker's notification wrapper.
public class CreativeWrapper {
    static final Bundle extras = new Bundle();
    static String channel = "default";
    static int lastId;

    public static void initWrapper(Context context, String appName, String version, String packageName, String studio) { channel = appName; }

    public static void addNotificationExtra(String key, String value) { extras.putString(key, value); }

    public static void createNotification(Context context, String activityName, String icon, String title, String body) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(channel, channel, NotificationManager.IMPORTANCE_DEFAULT));
        Intent intent = new Intent().setClassName(context, activityName).putExtras(extras);
        extras.clear();
        int id = ++lastId;
        manager.notify(id, new Notification.Builder(context, channel)
                .setSmallIcon(context.getResources().getIdentifier(icon, "drawable", context.getPackageName()))
                .setContentTitle(title).setContentText(body)
                .setContentIntent(PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE)).build());
    }
}
