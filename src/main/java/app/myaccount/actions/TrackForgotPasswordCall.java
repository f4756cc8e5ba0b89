/*
 * A one-argument Kotlin function that casts its argument to the analytics DSL type, passes it to
 * AccountAnalytics.trackForgotPassword and returns that call's result unchanged.
 */
package app.myaccount.actions;

import com.dormevel.app.screens.myaccount.AccountAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class TrackForgotPasswordCall implements Function1 {
    public TrackForgotPasswordCall() {
    }

    @Override
    public final Object invoke(Object dsl) {
        return AccountAnalytics.trackForgotPassword((AdobeAnalyticsManager.AdobeAnalyticsDsl) dsl);
    }

    public TrackForgotPasswordCall(int i) {
    }
}
