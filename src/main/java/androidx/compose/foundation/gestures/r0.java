/*
 * Function1 that casts its argument to Velocity and returns Unit without using it. A non-Velocity
 * argument throws ClassCastException.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.unit.Velocity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class r0 implements Function1{
   public r0() {
   }

   public r0(int x) {
   }

   @Override
   public final Object invoke(Object velocity) {
      Velocity velocity2 = (Velocity)velocity;
      return Unit.INSTANCE;
   }
}
