/*
 * Delegates each invoke to the held no-argument function, then discards that function's result and
 * returns Unit in its place.
 */
package app.dormevel.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
   public final Function0 action;

   public DelegatingAction(Function0 action) {
      this.action = action;
   }

   @Override
   public final Object invoke() {
      this.action.invoke();
      return Unit.INSTANCE;
   }
}
