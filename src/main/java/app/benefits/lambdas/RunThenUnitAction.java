/*
 * Invokes the wrapped action, drops whatever it returns and returns Unit. Exceptions from the
 * action propagate unchanged.
 */
package app.benefits.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunThenUnitAction implements Function0 {
  public final Function0 action;

  public RunThenUnitAction(Function0 action) {
    this.action = action;
  }

  @Override
  public final Object invoke() {
    action.invoke();
    return Unit.INSTANCE;
  }
}
