/*
 * A one-argument Kotlin function that casts its argument to the analytics DSL type, passes it to
 * AccountAnalytics.trackGuidedTour and returns that call's result.
 */
package app.myaccount.actions;

import com.dormevel.app.screens.myaccount.AccountAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class TrackGuidedTourCall implements Function1 {
    public TrackGuidedTourCall() {
    }

    @Override
    public final Object invoke(Object dsl) {
        return AccountAnalytics.trackGuidedTour((AdobeAnalyticsManager.AdobeAnalyticsDsl) dsl);
    }

    public TrackGuidedTourCall(int i) {
    }
}
