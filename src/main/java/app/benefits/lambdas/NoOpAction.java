/*
 * Callback that does nothing and returns Unit. Use it where a non-null zero-argument action is
 * required.
 */
package app.benefits.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
  public NoOpAction() {}

  @Override
  public final Object invoke() {
    return Unit.INSTANCE;
  }

  public NoOpAction(int unused) {}
}
