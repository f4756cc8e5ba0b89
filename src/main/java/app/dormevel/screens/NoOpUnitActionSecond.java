/*
 * Does nothing when invoked except return Unit; the int constructor argument is never read.
 */
package app.dormevel.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitActionSecond implements Function0 {
   public NoOpUnitActionSecond() {}

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }

   public NoOpUnitActionSecond(int i) {}
}
