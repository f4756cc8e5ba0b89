/*
 * Turns a Variants value into ad content by passing it to HomeUiKt.createAdContent; any other
 * argument type throws ClassCastException.
 */
package app.dormevel.screens;

import com.dormevel.app.data.moreaarp.model.Variants;
import com.dormevel.app.screens.home.HomeUiKt;

import kotlin.jvm.functions.Function1;

public final class AdContentFactory implements Function1 {
   public AdContentFactory() {}

   @Override
   public final Object invoke(Object variants) {
      return HomeUiKt.createAdContent((Variants)variants);
   }

   public AdContentFactory(int i) {}
}
