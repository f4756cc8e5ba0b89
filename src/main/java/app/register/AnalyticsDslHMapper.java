/*
 * Stateless Function1 that casts its argument to the analytics DSL, passes it to
 * RegisterAnalytics.buildLoginLinkEvent and returns that Unit; a non-DSL argument throws
 * ClassCastException.
 */
package app.register;

import com.dormevel.app.screens.register.RegisterAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class AnalyticsDslHMapper implements Function1 {
    public AnalyticsDslHMapper() {}

    @Override
    public final Object invoke(Object value) {
        Unit result = RegisterAnalytics.buildLoginLinkEvent((AdobeAnalyticsManager.AdobeAnalyticsDsl) value);
        return result;
    }

    public AnalyticsDslHMapper(int unused) {}
}
