/*
 * Stateless Function1 that hands the analytics DSL it receives to a LoginAnalytics companion
 * method and returns that method's result untyped.
 */
package login;

import com.dormevel.app.screens.login.LoginAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

// Applies LoginAnalytics.Companion.addBiometricLogin to the Adobe analytics DSL.
public final class LoginAnalyticsIFunction implements Function1<AdobeAnalyticsManager.AdobeAnalyticsDsl, Object> {
    public LoginAnalyticsIFunction() {
    }

    /**
     * The int argument is ignored; both constructors yield identical instances.
     */
    public LoginAnalyticsIFunction(int i) {
    }

    @Override
    public final Object invoke(AdobeAnalyticsManager.AdobeAnalyticsDsl adobeAnalyticsDsl) {
        return LoginAnalytics.Companion.addBiometricLogin(adobeAnalyticsDsl);
    }
}
