/*
 * A one-argument Kotlin function that casts its argument to the analytics DSL type, passes it to
 * AccountAnalytics.trackLoginCancel and returns that call's result.
 */
package app.myaccount.actions;

import com.dormevel.app.screens.myaccount.AccountAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class TrackLoginCancelCall implements Function1 {
    public TrackLoginCancelCall() {
    }

    @Override
    public final Object invoke(Object dsl) {
        return AccountAnalytics.trackLoginCancel((AdobeAnalyticsManager.AdobeAnalyticsDsl) dsl);
    }

    public TrackLoginCancelCall(int i) {
    }
}
