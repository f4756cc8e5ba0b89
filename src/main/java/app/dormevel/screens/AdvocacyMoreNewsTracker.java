/*
 * Adapts MyAarpAnalytics.trackAdvocacyMoreNews into a one-argument function: the argument is cast
 * to AdobeAnalyticsDsl and the tracking call's result is returned unchanged.
 */
package app.dormevel.screens;

import com.dormevel.app.screens.home.MyAarpAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class AdvocacyMoreNewsTracker implements Function1 {
   public AdvocacyMoreNewsTracker() {}

   @Override
   public final Object invoke(Object dsl) {
      return MyAarpAnalytics.trackAdvocacyMoreNews((AdobeAnalyticsManager.AdobeAnalyticsDsl)dsl);
   }

   public AdvocacyMoreNewsTracker(int i) {}
}
