package com.calbeno.xm.sdk.common.utils;

import android.app.Application;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Broadcasts within the app only.
 */
public class DefaultBroadcastIntentDispatcher implements BroadcastIntentDispatcher {
    private final Application application;

    public DefaultBroadcastIntentDispatcher(Application application) {
        this.application = application;
    }

    @Override
    public void sendBroadcast(Intent intent) {
        if (application != null) {
            LocalBroadcastManager.getInstance(application).sendBroadcast(intent);
        }
    }
}
