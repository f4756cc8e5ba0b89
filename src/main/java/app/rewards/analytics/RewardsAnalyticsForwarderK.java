/*
 * Exposes RewardsAnalytics.trackVerifyResendClick as a Function1 taking the analytics DSL receiver
 * as its only argument.
 */
package app.rewards.analytics;

import com.dormevel.app.screens.rewards.RewardsAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class RewardsAnalyticsForwarderK implements Function1 {
    public RewardsAnalyticsForwarderK() {
    }

    /**
     * The int is not kept; with no fields, both constructors yield objects that behave the same.
     */
    public RewardsAnalyticsForwarderK(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The tracking call's result is returned without change.
        return RewardsAnalytics.trackVerifyResendClick((AdobeAnalyticsManager.AdobeAnalyticsDsl) obj);
    }
}
