/*
 * Passes its String argument to the static HomeViewModel.logSurveyAccept and returns that call's
 * result; no view model instance is involved.
 */
package app.dormevel.screens;

import com.dormevel.app.screens.home.HomeViewModel;

import kotlin.jvm.functions.Function1;

public final class SurveyAcceptLogger implements Function1 {
   public SurveyAcceptLogger() {}

   @Override
   public final Object invoke(Object text) {
      return HomeViewModel.logSurveyAccept((String)text);
   }

   public SurveyAcceptLogger(int i) {}
}
