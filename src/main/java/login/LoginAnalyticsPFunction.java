/*
 * Stateless Function1 that forwards the analytics DSL it receives to a LoginAnalytics companion
 * method and returns that result as Object.
 */
package login;

import com.dormevel.app.screens.login.LoginAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

// Applies LoginAnalytics.Companion.addManualLogin to the Adobe analytics DSL.
public final class LoginAnalyticsPFunction implements Function1<AdobeAnalyticsManager.AdobeAnalyticsDsl, Object> {
    public LoginAnalyticsPFunction() {
    }

    /**
     * The int argument is ignored; both constructors yield identical instances.
     */
    public LoginAnalyticsPFunction(int i) {
    }

    @Override
    public final Object invoke(AdobeAnalyticsManager.AdobeAnalyticsDsl adobeAnalyticsDsl) {
        return LoginAnalytics.Companion.addManualLogin(adobeAnalyticsDsl);
    }
}
