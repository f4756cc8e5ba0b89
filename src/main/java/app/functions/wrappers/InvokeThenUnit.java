package app.functions.wrappers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps a {@link Function0} as a Kotlin lambda of type {@code () -> Unit}:
 * invokes it and discards its result.
 */
public final class InvokeThenUnit implements Function0 {

  /**
   * Set once at construction; invoke calls it every time and throws NullPointerException if null.
   */
  public final Function0 firstFunction;

  public InvokeThenUnit(Function0 firstFunction) {
    this.firstFunction = firstFunction;
  }

  @Override
  public Object invoke() {
    firstFunction.invoke();
    return Unit.INSTANCE;
  }
}
