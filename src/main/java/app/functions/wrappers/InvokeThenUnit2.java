package app.functions.wrappers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps a {@link Function0} as a Kotlin lambda of type {@code () -> Unit}:
 * invokes it and discards its result.
 */
public final class InvokeThenUnit2 implements Function0 {

  public final Function0 secondFunction;

  public InvokeThenUnit2(Function0 secondFunction) {
    this.secondFunction = secondFunction;
  }

  /**
   * If secondFunction throws, the exception propagates and Unit.INSTANCE is never returned.
   */
  @Override
  public Object invoke() {
    secondFunction.invoke();
    return Unit.INSTANCE;
  }
}
