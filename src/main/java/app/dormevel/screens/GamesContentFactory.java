/*
 * Builds games content from a Variants value through HomeUiKt.createGames and returns it; the
 * argument is cast, so another type throws ClassCastException.
 */
package app.dormevel.screens;

import com.dormevel.app.data.moreaarp.model.Variants;
import com.dormevel.app.screens.home.HomeUiKt;

import kotlin.jvm.functions.Function1;

public final class GamesContentFactory implements Function1 {
   public GamesContentFactory() {}

   @Override
   public final Object invoke(Object variants) {
      return HomeUiKt.createGames((Variants)variants);
   }

   public GamesContentFactory(int i) {}
}
