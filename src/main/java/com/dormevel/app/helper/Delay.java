package com.dormevel.app.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs a UI change on the main thread after a delay, unless the activity is gone by then.
 */
public class Delay {

    public interface DelayCallback {
        void afterDelay();
    }

    public static void delayUIChanges(long delayMillis, DelayCallback callback, Activity activity) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                callback.afterDelay();
            }
        }, delayMillis);
    }
}
