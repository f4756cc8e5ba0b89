/*
 * A one-argument Kotlin function that casts its argument to the analytics DSL type, passes it to
 * AccountAnalytics.trackAlreadyMember and returns that call's result.
 */
package app.myaccount.actions;

import com.dormevel.app.screens.myaccount.AccountAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class TrackAlreadyMemberCall implements Function1 {
    public TrackAlreadyMemberCall() {
    }

    @Override
    public final Object invoke(Object dsl) {
        return AccountAnalytics.trackAlreadyMember((AdobeAnalyticsManager.AdobeAnalyticsDsl) dsl);
    }

    public TrackAlreadyMemberCall(int i) {
    }
}
