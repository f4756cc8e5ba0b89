/*
 * Passes each failed Play services task's exception straight to
 * FitAggregatorDelegate.onReadFailure; instances have no fields, so they hold no state.
 */
package com.belnovel.mobile.aggregator.fit;

import com.google.android.gms.tasks.OnFailureListener;

public final class ReadFailureListener implements OnFailureListener {
    public ReadFailureListener() {
    }

    @Override
    public final void onFailure(Exception e) {
        FitAggregatorDelegate.onReadFailure(e);
    }

    public ReadFailureListener(int i) {
    }
}
