/*
 * Returns whatever Braze.J1() returns, each time it is invoked as a zero-argument function.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeJ1Provider implements Function0 {
  public BrazeJ1Provider() {}

  @Override
  public final Object invoke() {
    return Braze.J1();
  }

  public BrazeJ1Provider(int unused) {}
}
