/*
 * Returns Braze.o1() with a lowercase o on each invoke, as a zero-argument function.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeO1Provider implements Function0 {
  public BrazeO1Provider() {}

  @Override
  public final Object invoke() {
    return Braze.o1();
  }

  public BrazeO1Provider(int unused) {}
}
