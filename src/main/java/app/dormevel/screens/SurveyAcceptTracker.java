/*
 * Adapts MyAarpAnalytics.trackSurveyAccept into a one-argument function that casts its input to
 * AdobeAnalyticsDsl and returns that call's result.
 */
package app.dormevel.screens;

import com.dormevel.app.screens.home.MyAarpAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class SurveyAcceptTracker implements Function1 {
   public SurveyAcceptTracker() {}

   @Override
   public final Object invoke(Object dsl) {
      return MyAarpAnalytics.trackSurveyAccept((AdobeAnalyticsManager.AdobeAnalyticsDsl)dsl);
   }

   public SurveyAcceptTracker(int i) {}
}
