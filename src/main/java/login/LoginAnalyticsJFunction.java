/*
 * Stateless Function1 that passes the analytics DSL it is given to a LoginAnalytics companion
 * method and returns that result as Object.
 */
package login;

import com.dormevel.app.screens.login.LoginAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

// Applies LoginAnalytics.Companion.addCreateAccount to the Adobe analytics DSL.
public final class LoginAnalyticsJFunction implements Function1<AdobeAnalyticsManager.AdobeAnalyticsDsl, Object> {
    public LoginAnalyticsJFunction() {
    }

    /**
     * The int argument is ignored; both constructors yield identical instances.
     */
    public LoginAnalyticsJFunction(int i) {
    }

    @Override
    public final Object invoke(AdobeAnalyticsManager.AdobeAnalyticsDsl adobeAnalyticsDsl) {
        return LoginAnalytics.Companion.addCreateAccount(adobeAnalyticsDsl);
    }
}
