/*
 * Adapts MyAarpAnalytics.trackSearch into a one-argument function: the input is cast to
 * AdobeAnalyticsDsl and the tracking result returned.
 */
package app.dormevel.screens;

import com.dormevel.app.screens.home.MyAarpAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class SearchTracker implements Function1 {
   public SearchTracker() {}

   @Override
   public final Object invoke(Object dsl) {
      return MyAarpAnalytics.trackSearch((AdobeAnalyticsManager.AdobeAnalyticsDsl)dsl);
   }

   public SearchTracker(int i) {}
}
