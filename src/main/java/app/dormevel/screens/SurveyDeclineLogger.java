/*
 * Hands its String argument to the static HomeViewModel.logSurveyDecline and returns the result;
 * no view model instance is needed.
 */
package app.dormevel.screens;

import com.dormevel.app.screens.home.HomeViewModel;

import kotlin.jvm.functions.Function1;

public final class SurveyDeclineLogger implements Function1 {
   public SurveyDeclineLogger() {}

   @Override
   public final Object invoke(Object text) {
      return HomeViewModel.logSurveyDecline((String)text);
   }

   public SurveyDeclineLogger(int i) {}
}
