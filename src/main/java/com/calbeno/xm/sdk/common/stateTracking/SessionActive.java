package com.calbeno.xm.sdk.common.stateTracking;

/**
 * A session runs until the app goes to the background.
 */
public class SessionActive implements TrackingSessionState {
    @Override
    public void onActivityStarted(SessionStateContext context) {
    }

    @Override
    public void onActivityResumed(SessionStateContext context) {
    }

    @Override
    public void onActivityPaused(SessionStateContext context) {
    }

    @Override
    public void onAppBackgrounded(SessionStateContext context) {
        context.setState(new SessionPending());
        context.sessionEnded();
    }
}
