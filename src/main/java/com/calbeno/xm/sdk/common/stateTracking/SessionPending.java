package com.calbeno.xm.sdk.common.stateTracking;

/**
 * No session runs; the first activity to start begins one.
 */
public class SessionPending implements TrackingSessionState {
    @Override
    public void onActivityStarted(SessionStateContext context) {
        context.setState(new SessionActive());
        context.sessionStarted();
    }

    @Override
    public void onActivityResumed(SessionStateContext context) {
    }

    @Override
    public void onActivityPaused(SessionStateContext context) {
    }

    @Override
    public void onAppBackgrounded(SessionStateContext context) {
    }
}
