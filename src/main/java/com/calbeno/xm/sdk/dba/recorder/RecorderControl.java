/*
 * Lifecycle calls a recorder exposes for an activity, from page recording and readiness to pause,
 * resume, detach and start.
 */
package com.calbeno.xm.sdk.dba.recorder;

import android.app.Activity;

/**
 * Controls recording for the current activity.
 */
public interface RecorderControl {
    void setActivity(Activity activity);

    boolean recordCurrentPage(long pageTime);

    Void onRequestReady(Activity currentActivity);

    void pauseRecording();

    void resumeRecording();

    void detachCaptureStrategy();

    Void start();
}
