/*
 * Stateless Function1 that passes its analytics DSL argument to a LoginAnalytics companion method
 * and returns the result untyped.
 */
package login;

import com.dormevel.app.screens.login.LoginAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

// Applies LoginAnalytics.Companion.addHelpPhone to the Adobe analytics DSL.
public final class LoginAnalyticsNFunction implements Function1<AdobeAnalyticsManager.AdobeAnalyticsDsl, Object> {
    public LoginAnalyticsNFunction() {
    }

    /**
     * The int argument is ignored; both constructors yield identical instances.
     */
    public LoginAnalyticsNFunction(int i) {
    }

    @Override
    public final Object invoke(AdobeAnalyticsManager.AdobeAnalyticsDsl adobeAnalyticsDsl) {
        return LoginAnalytics.Companion.addHelpPhone(adobeAnalyticsDsl);
    }
}
