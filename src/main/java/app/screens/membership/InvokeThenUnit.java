package app.screens.membership;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps a {@link Function0} as a Kotlin lambda of type {@code () -> Unit}:
 * invokes it and discards its result.
 */
public final class InvokeThenUnit implements Function0 {

  /**
   * Must be non-null; invoke calls it without a check, throwing NullPointerException otherwise.
   */
  public final Function0 action;

  public InvokeThenUnit(Function0 action) {
    this.action = action;
  }

  @Override
  public Object invoke() {
    action.invoke();
    return Unit.INSTANCE;
  }
}
