/*
 * Exposes RewardsAnalytics.trackEarnModalDoNotShowClick as a Function1 taking the analytics DSL
 * receiver as its one argument.
 */
package app.rewards.analytics;

import com.dormevel.app.screens.rewards.RewardsAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class RewardsAnalyticsForwarderT implements Function1 {
    public RewardsAnalyticsForwarderT() {
    }

    /**
     * The int argument is dropped; the class has no state, so both constructors yield the same
     * behaviour.
     */
    public RewardsAnalyticsForwarderT(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The tracking call's return value is returned unchanged.
        return RewardsAnalytics.trackEarnModalDoNotShowClick((AdobeAnalyticsManager.AdobeAnalyticsDsl) obj);
    }
}
