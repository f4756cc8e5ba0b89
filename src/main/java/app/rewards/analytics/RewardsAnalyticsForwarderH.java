/*
 * Wraps RewardsAnalytics.trackVerifyContinueClick as a Function1, so the tracking call can be
 * passed as a one-argument lambda.
 */
package app.rewards.analytics;

import com.dormevel.app.screens.rewards.RewardsAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class RewardsAnalyticsForwarderH implements Function1 {
    public RewardsAnalyticsForwarderH() {
    }

    public RewardsAnalyticsForwarderH(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-DSL argument makes the cast throw ClassCastException; otherwise the tracking
        // call's result is returned unchanged.
        return RewardsAnalytics.trackVerifyContinueClick((AdobeAnalyticsManager.AdobeAnalyticsDsl) obj);
    }
}
