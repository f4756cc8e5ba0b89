/*
 * Returns whatever Braze.H1() returns, each time it is invoked as a zero-argument function.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeH1Provider implements Function0 {
  public BrazeH1Provider() {}

  @Override
  public final Object invoke() {
    return Braze.H1();
  }

  public BrazeH1Provider(int unused) {}
}
