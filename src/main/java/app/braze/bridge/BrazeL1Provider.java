/*
 * Returns whatever Braze.l1() returns, each time it is invoked as a zero-argument function.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeL1Provider implements Function0 {
  public BrazeL1Provider() {}

  @Override
  public final Object invoke() {
    return Braze.l1();
  }

  public BrazeL1Provider(int unused) {}
}
