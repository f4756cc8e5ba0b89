/*
 * Returns whatever Braze.H2() returns, each time it is invoked as a zero-argument function.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeH2Provider implements Function0 {
  public BrazeH2Provider() {}

  @Override
  public final Object invoke() {
    return Braze.H2();
  }

  public BrazeH2Provider(int unused) {}
}
