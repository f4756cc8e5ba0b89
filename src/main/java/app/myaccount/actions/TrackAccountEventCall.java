/*
 * A one-argument Kotlin function that casts its argument to the analytics DSL type, passes it to
 * AccountAnalytics.trackAccountEvent and returns that call's result.
 */
package app.myaccount.actions;

import com.dormevel.app.screens.myaccount.AccountAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class TrackAccountEventCall implements Function1 {
    public TrackAccountEventCall() {
    }

    @Override
    public final Object invoke(Object dsl) {
        return AccountAnalytics.trackAccountEvent((AdobeAnalyticsManager.AdobeAnalyticsDsl) dsl);
    }

    public TrackAccountEventCall(int i) {
    }
}
