/*
 * Passes each failed Play services task's exception straight to
 * FitAggregatorDelegate.onDisableFailure; instances have no fields, so they hold no state.
 */
package com.belnovel.mobile.aggregator.fit;

import com.google.android.gms.tasks.OnFailureListener;

public final class DisableFailureListener implements OnFailureListener {
    public DisableFailureListener() {
    }

    @Override
    public final void onFailure(Exception e) {
        FitAggregatorDelegate.onDisableFailure(e);
    }

    public DisableFailureListener(int i) {
    }
}
