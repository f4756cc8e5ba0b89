package com.dormevel.app.utility;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationUtility {

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
