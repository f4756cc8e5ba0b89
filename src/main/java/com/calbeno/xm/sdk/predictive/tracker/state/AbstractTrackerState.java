package com.calbeno.xm.sdk.predictive.tracker.state;

import android.app.Activity;

/**
 * A state the tracking context delegates app events to. The base one ignores them all.
 */
public abstract class AbstractTrackerState {
    public void onActivityResumed(ITrackerStateContext context, Activity activity) {
    }

    public void onActivityPaused(ITrackerStateContext context, Activity activity) {
    }

    public void onApplicationExited(ITrackerStateContext context) {
    }

    public void refreshPendingInvites(ITrackerStateContext context) {
    }

    public void cancelPendingInvites(ITrackerStateContext context) {
    }

    public void onModalViewClosed(ITrackerStateContext context) {
    }
}
