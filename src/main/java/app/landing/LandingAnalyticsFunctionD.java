/*
 * Casts its argument to AdobeAnalyticsManager.AdobeAnalyticsDsl and returns whatever
 * LandingAnalytics.configureAnalyticsDsl returns for it; other types throw ClassCastException.
 */
package app.landing;

import com.dormevel.app.screens.landing.LandingAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class LandingAnalyticsFunctionD implements Function1
{
	public LandingAnalyticsFunctionD() {}

	@Override
	public final Object invoke(Object obj)
	{
		return LandingAnalytics.configureAnalyticsDsl((AdobeAnalyticsManager.AdobeAnalyticsDsl) obj);
	}

	public LandingAnalyticsFunctionD(int i) {}
}
