/*
 * Casts the argument to AdobeAnalyticsManager.AdobeAnalyticsDsl, passes it to
 * CustomizeNavigationAnalytics.trackLimitExceededClick and returns that call's result unchanged.
 */
package N4;

import com.dormevel.app.screens.customizenavigation.CustomizeNavigationAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class NavAnalyticsForwarderI implements Function1 {
    public NavAnalyticsForwarderI() {
    }

    @Override
    public final Object invoke(Object obj) {
        return CustomizeNavigationAnalytics.trackLimitExceededClick((AdobeAnalyticsManager.AdobeAnalyticsDsl) obj);
    }

    /**
     * The int is ignored; both constructors give equivalent stateless forwarders.
     */
    public NavAnalyticsForwarderI(int i) {
    }
}
