/*
 * Casts and unboxes its Boolean argument, then ignores it and returns Unit; a non-Boolean or null
 * argument throws.
 */
package app.dormevel.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanToUnitAction implements Function1 {
   public BooleanToUnitAction() {}

   @Override
   public final Object invoke(Object value) {
      ((Boolean)value).booleanValue();
      return Unit.INSTANCE;
   }

   public BooleanToUnitAction(int i) {}
}
