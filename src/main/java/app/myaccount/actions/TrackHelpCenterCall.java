/*
 * A one-argument Kotlin function that casts its argument to the analytics DSL type, passes it to
 * AccountAnalytics.trackHelpCenter and returns that call's result.
 */
package app.myaccount.actions;

import com.dormevel.app.screens.myaccount.AccountAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class TrackHelpCenterCall implements Function1 {
    public TrackHelpCenterCall() {
    }

    @Override
    public final Object invoke(Object dsl) {
        return AccountAnalytics.trackHelpCenter((AdobeAnalyticsManager.AdobeAnalyticsDsl) dsl);
    }

    public TrackHelpCenterCall(int i) {
    }
}
