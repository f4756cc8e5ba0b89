/*
 * Stateless Function1 that hands its analytics DSL argument to a LoginAnalytics companion method
 * and returns that method's result untyped.
 */
package login;

import com.dormevel.app.screens.login.LoginAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

// Applies LoginAnalytics.Companion.addOnboardingNeedHelp to the Adobe analytics DSL.
public final class LoginAnalyticsQFunction implements Function1<AdobeAnalyticsManager.AdobeAnalyticsDsl, Object> {
    public LoginAnalyticsQFunction() {
    }

    /**
     * The int argument is ignored; both constructors yield identical instances.
     */
    public LoginAnalyticsQFunction(int i) {
    }

    @Override
    public final Object invoke(AdobeAnalyticsManager.AdobeAnalyticsDsl adobeAnalyticsDsl) {
        return LoginAnalytics.Companion.addOnboardingNeedHelp(adobeAnalyticsDsl);
    }
}
