/*
 * Adapts MyAarpAnalytics.trackRewardsBanner into a one-argument function that casts its input to
 * AdobeAnalyticsDsl and returns that call's result.
 */
package app.dormevel.screens;

import com.dormevel.app.screens.home.MyAarpAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class RewardsBannerTracker implements Function1 {
   public RewardsBannerTracker() {}

   @Override
   public final Object invoke(Object dsl) {
      return MyAarpAnalytics.trackRewardsBanner((AdobeAnalyticsManager.AdobeAnalyticsDsl)dsl);
   }

   public RewardsBannerTracker(int i) {}
}
