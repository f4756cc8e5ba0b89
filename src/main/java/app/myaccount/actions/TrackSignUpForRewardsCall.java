/*
 * A one-argument Kotlin function that casts its argument to the analytics DSL type, passes it to
 * AccountAnalytics.trackSignUpForRewards and returns that call's result unchanged.
 */
package app.myaccount.actions;

import com.dormevel.app.screens.myaccount.AccountAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class TrackSignUpForRewardsCall implements Function1 {
    public TrackSignUpForRewardsCall() {
    }

    @Override
    public final Object invoke(Object dsl) {
        return AccountAnalytics.trackSignUpForRewards((AdobeAnalyticsManager.AdobeAnalyticsDsl) dsl);
    }

    public TrackSignUpForRewardsCall(int i) {
    }
}
