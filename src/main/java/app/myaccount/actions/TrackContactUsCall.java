/*
 * A one-argument Kotlin function that casts its argument to the analytics DSL type, passes it to
 * AccountAnalytics.trackContactUs and returns that call's result.
 */
package app.myaccount.actions;

import com.dormevel.app.screens.myaccount.AccountAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class TrackContactUsCall implements Function1 {
    public TrackContactUsCall() {
    }

    @Override
    public final Object invoke(Object dsl) {
        return AccountAnalytics.trackContactUs((AdobeAnalyticsManager.AdobeAnalyticsDsl) dsl);
    }

    public TrackContactUsCall(int i) {
    }
}
