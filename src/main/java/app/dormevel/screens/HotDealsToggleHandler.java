/*
 * Writes a Boolean visibility value into the captured Compose MutableState through
 * HotDealsSectionKt.setVisibleState and returns Unit; the argument is cast, so it must be a
 * Boolean.
 */
package app.dormevel.screens;

import androidx.compose.runtime.MutableState;

import com.dormevel.app.screens.home.HotDealsSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HotDealsToggleHandler implements Function1 {
   public final MutableState state;

   public HotDealsToggleHandler(MutableState state) {
      this.state = state;
   }

   @Override
   public final Object invoke(Object visible) {
      HotDealsSectionKt.setVisibleState(this.state, (Boolean)visible);
      return Unit.INSTANCE;
   }
}
