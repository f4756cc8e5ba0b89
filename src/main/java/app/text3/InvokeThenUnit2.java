package app.text3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Wraps a {@link Function0} as a Kotlin () -> Unit: invokes it and discards its result. */
public final class InvokeThenUnit2 implements Function0 {

  public final Function0 handler;

  public InvokeThenUnit2(Function0 handler) {
    this.handler = handler;
  }

  /**
   * Exceptions from handler propagate; Unit is returned only after it completes normally.
   */
  @Override
  public Object invoke() {
    handler.invoke();
    return Unit.INSTANCE;
  }
}
