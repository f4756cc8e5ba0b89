/*
 * A one-argument Kotlin function that casts its argument to the analytics DSL type, passes it to
 * AccountAnalytics.trackSyncFitnessTracker and returns that call's result unchanged.
 */
package app.myaccount.actions;

import com.dormevel.app.screens.myaccount.AccountAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class TrackSyncFitnessTrackerCall implements Function1 {
    public TrackSyncFitnessTrackerCall() {
    }

    @Override
    public final Object invoke(Object dsl) {
        return AccountAnalytics.trackSyncFitnessTracker((AdobeAnalyticsManager.AdobeAnalyticsDsl) dsl);
    }

    public TrackSyncFitnessTrackerCall(int i) {
    }
}
