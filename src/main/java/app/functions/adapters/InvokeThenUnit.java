package app.functions.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps a {@link Function0} as a Kotlin lambda of type {@code () -> Unit}:
 * invokes it and discards its result.
 */
public final class InvokeThenUnit implements Function0 {

  /**
   * Must be non-null; invoke dereferences it with no check and would throw NullPointerException.
   */
  public final Function0 handler;

  public InvokeThenUnit(Function0 handler) {
    this.handler = handler;
  }

  @Override
  public Object invoke() {
    handler.invoke();
    return Unit.INSTANCE;
  }
}
