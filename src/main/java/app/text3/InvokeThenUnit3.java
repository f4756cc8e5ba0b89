package app.text3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps a {@link Function0} as a Kotlin lambda of type {@code () -> Unit}:
 * invokes it and discards its result.
 */
public final class InvokeThenUnit3 implements Function0 {

  public final Function0 factory;

  public InvokeThenUnit3(Function0 factory) {
    this.factory = factory;
  }

  @Override
  public Object invoke() {
    // Whatever factory returns is dropped here; callers cannot retrieve it through this wrapper.
    factory.invoke();
    return Unit.INSTANCE;
  }
}
