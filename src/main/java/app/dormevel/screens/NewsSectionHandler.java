/*
 * Forwards a NewsSection to the captured HomeViewModel's saveCuratedNewsSection and returns Unit;
 * the argument is cast, so a value of another type throws ClassCastException.
 */
package app.dormevel.screens;

import com.dormevel.app.screens.home.HomeViewModel;
import com.dormevel.app.screens.news.NewsSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NewsSectionHandler implements Function1 {
   public final HomeViewModel viewModel;

   public NewsSectionHandler(HomeViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object section) {
      this.viewModel.saveCuratedNewsSection((NewsSection)section);
      return Unit.INSTANCE;
   }
}
