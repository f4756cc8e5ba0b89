package com.calbeno.xm.sdk.common.stateTracking;

/**
 * Whether a usage session is running; the app's activities move it between states.
 */
public interface TrackingSessionState {
    void onActivityStarted(SessionStateContext context);

    void onActivityResumed(SessionStateContext context);

    void onActivityPaused(SessionStateContext context);

    void onAppBackgrounded(SessionStateContext context);
}
