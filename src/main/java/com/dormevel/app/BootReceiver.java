package com.dormevel.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dormevel.app.utility.Logger;
import com.belnovel.mobile.BelnovelMobile;

public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent) {
        Logger.dTime("startup_trace", "Boot Receiver " + intent.getAction());
        // After a reboot the Belnovel SDK is initialized here, without waiting for the app's own
        // startup.
        if (intent.getAction().equals(Intent.ACTION_BOOT_COMPLETED)) {
            Logger.dTime("startup_trace", "BootReceiver BOOT_COMPLETED");
            BelnovelMobile.getInstance(context);
        }
    }
}
