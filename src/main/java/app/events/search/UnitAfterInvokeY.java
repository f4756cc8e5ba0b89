/*
 * Wraps one Function0 so that each invoke runs it, throws away its result, and returns Unit in its
 * place.
 */
package app.events.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitAfterInvokeY implements Function0 {
  public final Function0 action;

  public UnitAfterInvokeY(final Function0 action) {
    this.action = action;
  }

  @Override
  public final Object invoke() {
    this.action.invoke();
    return Unit.INSTANCE;
  }
}
