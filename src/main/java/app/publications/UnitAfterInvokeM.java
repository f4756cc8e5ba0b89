/*
 * Wraps one Function0 so that each invoke runs it, throws away its result, and returns Unit in its
 * place.
 */
package app.publications;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitAfterInvokeM implements Function0 {
  public final Function0 action;

  public UnitAfterInvokeM(final Function0 action) {
    this.action = action;
  }

  @Override
  public final Object invoke() {
    this.action.invoke();
    return Unit.INSTANCE;
  }
}
