/*
 * A one-argument Kotlin function that casts its argument to the analytics DSL type, passes it to
 * AccountAnalytics.trackJoinNow and returns the result.
 */
package app.myaccount.actions;

import com.dormevel.app.screens.myaccount.AccountAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class TrackJoinNowCall implements Function1 {
    public TrackJoinNowCall() {
    }

    @Override
    public final Object invoke(Object dsl) {
        return AccountAnalytics.trackJoinNow((AdobeAnalyticsManager.AdobeAnalyticsDsl) dsl);
    }

    public TrackJoinNowCall(int i) {
    }
}
