package com.calbeno.xm.sdk.common.utils;

import android.content.Intent;

public interface BroadcastIntentDispatcher {
    void sendBroadcast(Intent intent);
}
