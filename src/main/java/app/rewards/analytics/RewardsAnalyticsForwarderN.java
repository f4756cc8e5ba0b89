/*
 * Wraps RewardsAnalytics.trackVerifySubmitCodeClick as a Function1, so the tracking call can be
 * handed around as a one-argument lambda.
 */
package app.rewards.analytics;

import com.dormevel.app.screens.rewards.RewardsAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class RewardsAnalyticsForwarderN implements Function1 {
    public RewardsAnalyticsForwarderN() {
    }

    public RewardsAnalyticsForwarderN(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to the analytics DSL type, throwing ClassCastException on mismatch;
        // the callee's result is returned unchanged.
        return RewardsAnalytics.trackVerifySubmitCodeClick((AdobeAnalyticsManager.AdobeAnalyticsDsl) obj);
    }
}
