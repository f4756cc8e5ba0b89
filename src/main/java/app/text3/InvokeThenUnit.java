package app.text3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Wraps a {@link Function0} as a Kotlin () -> Unit: invokes it and discards its result. */
public final class InvokeThenUnit implements Function0 {

  /**
   * Non-null required; invoke calls it unchecked, so null throws NullPointerException.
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
