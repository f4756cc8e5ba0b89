/*
 * Wraps one Function0 so that invoke runs it, discards whatever it returns, and returns Unit
 * instead.
 */
package app.events.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitAfterInvokeP implements Function0 {
  public final Function0 action;

  public UnitAfterInvokeP(final Function0 action) {
    this.action = action;
  }

  @Override
  public final Object invoke() {
    action.invoke();
    return Unit.INSTANCE;
  }
}
