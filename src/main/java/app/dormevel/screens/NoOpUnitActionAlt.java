/*
 * A no-argument function with no state and no effect: each invoke only returns Unit.
 */
package app.dormevel.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitActionAlt implements Function0 {
   public NoOpUnitActionAlt() {}

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }

   public NoOpUnitActionAlt(int i) {}
}
