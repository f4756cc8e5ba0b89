/*
 * Casts the argument to AdobeAnalyticsManager.AdobeAnalyticsDsl, passes it to
 * CustomizeNavigationAnalytics.trackEditClick and returns that call's result unchanged.
 */
package N4;

import com.dormevel.app.screens.customizenavigation.CustomizeNavigationAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class NavAnalyticsForwarderH implements Function1 {
    public NavAnalyticsForwarderH() {
    }

    @Override
    public final Object invoke(Object obj) {
        return CustomizeNavigationAnalytics.trackEditClick((AdobeAnalyticsManager.AdobeAnalyticsDsl) obj);
    }

    /**
     * The int is ignored; both constructors give equivalent stateless forwarders.
     */
    public NavAnalyticsForwarderH(int i) {
    }
}
