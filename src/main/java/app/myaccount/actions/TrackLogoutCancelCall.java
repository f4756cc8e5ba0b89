/*
 * A one-argument Kotlin function that casts its argument to the analytics DSL type, passes it to
 * AccountAnalytics.trackLogoutCancel and returns that call's result.
 */
package app.myaccount.actions;

import com.dormevel.app.screens.myaccount.AccountAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class TrackLogoutCancelCall implements Function1 {
    public TrackLogoutCancelCall() {
    }

    @Override
    public final Object invoke(Object dsl) {
        return AccountAnalytics.trackLogoutCancel((AdobeAnalyticsManager.AdobeAnalyticsDsl) dsl);
    }

    public TrackLogoutCancelCall(int i) {
    }
}
