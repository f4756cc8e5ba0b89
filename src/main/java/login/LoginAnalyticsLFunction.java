/*
 * Stateless Function1 that forwards the received analytics DSL to a LoginAnalytics companion
 * method and returns its result untyped.
 */
package login;

import com.dormevel.app.screens.login.LoginAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

// Applies LoginAnalytics.Companion.addForgotPassword to the Adobe analytics DSL.
public final class LoginAnalyticsLFunction implements Function1<AdobeAnalyticsManager.AdobeAnalyticsDsl, Object> {
    public LoginAnalyticsLFunction() {
    }

    /**
     * The int argument is ignored; both constructors yield identical instances.
     */
    public LoginAnalyticsLFunction(int i) {
    }

    @Override
    public final Object invoke(AdobeAnalyticsManager.AdobeAnalyticsDsl adobeAnalyticsDsl) {
        return LoginAnalytics.Companion.addForgotPassword(adobeAnalyticsDsl);
    }
}
