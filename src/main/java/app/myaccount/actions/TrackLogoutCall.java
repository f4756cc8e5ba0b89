/*
 * A one-argument Kotlin function that casts its argument to the analytics DSL type, passes it to
 * AccountAnalytics.trackLogout and returns the result.
 */
package app.myaccount.actions;

import com.dormevel.app.screens.myaccount.AccountAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class TrackLogoutCall implements Function1 {
    public TrackLogoutCall() {
    }

    @Override
    public final Object invoke(Object dsl) {
        return AccountAnalytics.trackLogout((AdobeAnalyticsManager.AdobeAnalyticsDsl) dsl);
    }

    public TrackLogoutCall(int i) {
    }
}
