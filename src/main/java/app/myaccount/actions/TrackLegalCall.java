/*
 * A one-argument Kotlin function that casts its argument to the analytics DSL type, passes it to
 * AccountAnalytics.trackLegal and returns the result.
 */
package app.myaccount.actions;

import com.dormevel.app.screens.myaccount.AccountAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class TrackLegalCall implements Function1 {
    public TrackLegalCall() {
    }

    @Override
    public final Object invoke(Object dsl) {
        return AccountAnalytics.trackLegal((AdobeAnalyticsManager.AdobeAnalyticsDsl) dsl);
    }

    public TrackLegalCall(int i) {
    }
}
