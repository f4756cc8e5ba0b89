/*
 * A one-argument Kotlin function that casts its argument to the analytics DSL type, passes it to
 * AccountAnalytics.trackCommunicationPreference and returns that call's result; other argument
 * types throw ClassCastException.
 */
package app.myaccount.actions;

import com.dormevel.app.screens.myaccount.AccountAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class TrackCommunicationPreferenceCall implements Function1 {
    public TrackCommunicationPreferenceCall() {
    }

    @Override
    public final Object invoke(Object dsl) {
        return AccountAnalytics.trackCommunicationPreference((AdobeAnalyticsManager.AdobeAnalyticsDsl) dsl);
    }

    public TrackCommunicationPreferenceCall(int i) {
    }
}
