/*
 * Passes each failed Play services task's exception straight to
 * FitAggregatorDelegate.onReadBucketFailure; instances have no fields, so they hold no state.
 */
package com.belnovel.mobile.aggregator.fit;

import com.google.android.gms.tasks.OnFailureListener;

public final class ReadBucketFailureListener implements OnFailureListener {
    public ReadBucketFailureListener() {
    }

    @Override
    public final void onFailure(Exception e) {
        FitAggregatorDelegate.onReadBucketFailure(e);
    }

    public ReadBucketFailureListener(int i) {
    }
}
