/*
 * Passes each failed Play services task's exception straight to
 * FitAggregatorDelegate.onNotificationFailure; instances have no fields, so they hold no state.
 */
package com.belnovel.mobile.aggregator.fit;

import com.google.android.gms.tasks.OnFailureListener;

public final class NotificationFailureListener implements OnFailureListener {
    public NotificationFailureListener() {
    }

    @Override
    public final void onFailure(Exception e) {
        FitAggregatorDelegate.onNotificationFailure(e);
    }

    public NotificationFailureListener(int i) {
    }
}
