package com.belnovel.mobile.aggregator.fit;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * Forwards every Google Play services task failure to BelnovelFitManager's error reporting.
 */
public final class BelnovelFitFailureListener implements OnFailureListener {

    public BelnovelFitFailureListener() {
    }

    @Override
    public final void onFailure(Exception exception) {
        BelnovelFitManager.INSTANCE.onError$app(exception);
    }

    public BelnovelFitFailureListener(int i) {
    }

}
