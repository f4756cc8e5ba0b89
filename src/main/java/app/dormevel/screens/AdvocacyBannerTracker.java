/*
 * Adapts MyAarpAnalytics.trackAdvocacyBanner into a one-argument function that casts its input to
 * AdobeAnalyticsDsl and returns that call's result.
 */
package app.dormevel.screens;

import com.dormevel.app.screens.home.MyAarpAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class AdvocacyBannerTracker implements Function1 {
   public AdvocacyBannerTracker() {}

   @Override
   public final Object invoke(Object dsl) {
      return MyAarpAnalytics.trackAdvocacyBanner((AdobeAnalyticsManager.AdobeAnalyticsDsl)dsl);
   }

   public AdvocacyBannerTracker(int i) {}
}
