/*
 * A one-argument Kotlin function that casts its argument to the analytics DSL type, passes it to
 * AccountAnalytics.trackAccountDelete and returns that call's result.
 */
package app.myaccount.actions;

import com.dormevel.app.screens.myaccount.AccountAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class TrackAccountDeleteCall implements Function1 {
    public TrackAccountDeleteCall() {
    }

    @Override
    public final Object invoke(Object dsl) {
        return AccountAnalytics.trackAccountDelete((AdobeAnalyticsManager.AdobeAnalyticsDsl) dsl);
    }

    public TrackAccountDeleteCall(int i) {
    }
}
