/*
 * Returns whatever Braze.B1() returns, each time it is invoked as a zero-argument function.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeB1Provider implements Function0 {
  public BrazeB1Provider() {}

  @Override
  public final Object invoke() {
    return Braze.B1();
  }

  public BrazeB1Provider(int unused) {}
}
