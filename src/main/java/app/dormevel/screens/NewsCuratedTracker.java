/*
 * Adapts MyAarpAnalytics.trackNewsCurated into a one-argument function that casts its input to
 * AdobeAnalyticsDsl and returns that call's result.
 */
package app.dormevel.screens;

import com.dormevel.app.screens.home.MyAarpAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class NewsCuratedTracker implements Function1 {
   public NewsCuratedTracker() {}

   @Override
   public final Object invoke(Object dsl) {
      return MyAarpAnalytics.trackNewsCurated((AdobeAnalyticsManager.AdobeAnalyticsDsl)dsl);
   }

   public NewsCuratedTracker(int i) {}
}
