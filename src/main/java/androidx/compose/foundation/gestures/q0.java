/*
 * Function1 that casts its argument to Offset, does nothing else with it and returns Unit. An
 * argument of any other type throws ClassCastException.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class q0 implements Function1{
   public q0() {
   }

   public q0(int x) {
   }

   @Override
   public final Object invoke(Object offset) {
      Offset offset2 = (Offset)offset;
      return Unit.INSTANCE;
   }
}
