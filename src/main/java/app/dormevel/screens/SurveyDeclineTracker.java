/*
 * Adapts MyAarpAnalytics.trackSurveyDecline into a one-argument function that casts its input to
 * AdobeAnalyticsDsl and returns that call's result.
 */
package app.dormevel.screens;

import com.dormevel.app.screens.home.MyAarpAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class SurveyDeclineTracker implements Function1 {
   public SurveyDeclineTracker() {}

   @Override
   public final Object invoke(Object dsl) {
      return MyAarpAnalytics.trackSurveyDecline((AdobeAnalyticsManager.AdobeAnalyticsDsl)dsl);
   }

   public SurveyDeclineTracker(int i) {}
}
