/*
 * Casts the argument to AdobeAnalyticsManager.AdobeAnalyticsDsl, passes it to
 * CustomizeNavigationAnalytics.trackResetDefaultClick and returns that call's result unchanged.
 */
package N4;

import com.dormevel.app.screens.customizenavigation.CustomizeNavigationAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class NavAnalyticsForwarderK implements Function1 {
    public NavAnalyticsForwarderK() {
    }

    @Override
    public final Object invoke(Object obj) {
        return CustomizeNavigationAnalytics.trackResetDefaultClick((AdobeAnalyticsManager.AdobeAnalyticsDsl) obj);
    }

    /**
     * The int is ignored; both constructors give equivalent stateless forwarders.
     */
    public NavAnalyticsForwarderK(int i) {
    }
}
