/*
 * Ignores every call and returns Unit; both constructors build the same stateless object.
 */
package app.dormevel.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitAction implements Function0 {
   public NoOpUnitAction() {}

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }

   public NoOpUnitAction(int i) {}
}
