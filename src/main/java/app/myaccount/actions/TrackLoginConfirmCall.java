/*
 * A one-argument Kotlin function that casts its argument to the analytics DSL type, passes it to
 * AccountAnalytics.trackLoginConfirm and returns that call's result.
 */
package app.myaccount.actions;

import com.dormevel.app.screens.myaccount.AccountAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class TrackLoginConfirmCall implements Function1 {
    public TrackLoginConfirmCall() {
    }

    @Override
    public final Object invoke(Object dsl) {
        return AccountAnalytics.trackLoginConfirm((AdobeAnalyticsManager.AdobeAnalyticsDsl) dsl);
    }

    public TrackLoginConfirmCall(int i) {
    }
}
