/*
 * Passes each failed Play services task's exception straight to
 * FitAggregatorDelegate.onSignOutFailure; instances have no fields, so they hold no state.
 */
package com.belnovel.mobile.aggregator.fit;

import com.google.android.gms.tasks.OnFailureListener;

public final class SignOutFailureListener implements OnFailureListener {
    public SignOutFailureListener() {
    }

    @Override
    public final void onFailure(Exception e) {
        FitAggregatorDelegate.onSignOutFailure(e);
    }

    public SignOutFailureListener(int i) {
    }
}
