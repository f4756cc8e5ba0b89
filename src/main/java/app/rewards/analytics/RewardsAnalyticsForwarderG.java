/*
 * Exposes RewardsAnalytics.setProtectAccountEnterCodePage as a Function1 callback that takes the
 * analytics DSL receiver.
 */
package app.rewards.analytics;

import com.dormevel.app.screens.rewards.RewardsAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class RewardsAnalyticsForwarderG implements Function1 {
    public RewardsAnalyticsForwarderG() {
    }

    /**
     * No fields exist, so this constructor and the no-argument one produce identical objects; the
     * int is dropped.
     */
    public RewardsAnalyticsForwarderG(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The delegate's return value is handed back unchanged.
        return RewardsAnalytics.setProtectAccountEnterCodePage((AdobeAnalyticsManager.AdobeAnalyticsDsl) obj);
    }
}
