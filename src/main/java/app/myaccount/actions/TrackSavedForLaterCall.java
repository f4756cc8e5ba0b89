/*
 * A one-argument Kotlin function that casts its argument to the analytics DSL type, passes it to
 * AccountAnalytics.trackSavedForLater and returns that call's result.
 */
package app.myaccount.actions;

import com.dormevel.app.screens.myaccount.AccountAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class TrackSavedForLaterCall implements Function1 {
    public TrackSavedForLaterCall() {
    }

    @Override
    public final Object invoke(Object dsl) {
        return AccountAnalytics.trackSavedForLater((AdobeAnalyticsManager.AdobeAnalyticsDsl) dsl);
    }

    public TrackSavedForLaterCall(int i) {
    }
}
