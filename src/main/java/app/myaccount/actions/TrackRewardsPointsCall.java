/*
 * A one-argument Kotlin function that casts its argument to the analytics DSL type, passes it to
 * AccountAnalytics.trackRewardsPoints and returns that call's result.
 */
package app.myaccount.actions;

import com.dormevel.app.screens.myaccount.AccountAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class TrackRewardsPointsCall implements Function1 {
    public TrackRewardsPointsCall() {
    }

    @Override
    public final Object invoke(Object dsl) {
        return AccountAnalytics.trackRewardsPoints((AdobeAnalyticsManager.AdobeAnalyticsDsl) dsl);
    }

    public TrackRewardsPointsCall(int i) {
    }
}
