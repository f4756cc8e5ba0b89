package com.calbeno.xm.sdk.common.events;

import android.app.Activity;
import android.os.Bundle;

/**
 * Activity lifecycle, passed on as it happens.
 */
public interface InternalLifecycleObserverSync {
    void activityCreated(Activity activity, Bundle savedInstanceState);

    void activityStarted(Activity activity);

    void activityResumed(Activity activity);

    void activityPaused(Activity activity);

    void activityStopped(Activity activity);

    void activitySaveInstanceState(Activity activity, Bundle outState);

    void activityDestroyed(Activity activity);
}
