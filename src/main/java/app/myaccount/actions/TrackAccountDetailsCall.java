/*
 * A one-argument Kotlin function that casts its argument to the analytics DSL type, passes it to
 * AccountAnalytics.trackAccountDetails and returns that call's result unchanged.
 */
package app.myaccount.actions;

import com.dormevel.app.screens.myaccount.AccountAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class TrackAccountDetailsCall implements Function1 {
    public TrackAccountDetailsCall() {
    }

    @Override
    public final Object invoke(Object dsl) {
        return AccountAnalytics.trackAccountDetails((AdobeAnalyticsManager.AdobeAnalyticsDsl) dsl);
    }

    public TrackAccountDetailsCall(int i) {
    }
}
