/*
 * A one-argument Kotlin function that casts its argument to the analytics DSL type, passes it to
 * AccountAnalytics.trackLogoutConfirm and returns that call's result.
 */
package app.myaccount.actions;

import com.dormevel.app.screens.myaccount.AccountAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class TrackLogoutConfirmCall implements Function1 {
    public TrackLogoutConfirmCall() {
    }

    @Override
    public final Object invoke(Object dsl) {
        return AccountAnalytics.trackLogoutConfirm((AdobeAnalyticsManager.AdobeAnalyticsDsl) dsl);
    }

    public TrackLogoutConfirmCall(int i) {
    }
}
