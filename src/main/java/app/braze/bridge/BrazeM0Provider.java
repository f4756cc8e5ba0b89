/*
 * Returns whatever Braze.M0() returns, each time it is invoked as a zero-argument function.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeM0Provider implements Function0 {
  public BrazeM0Provider() {}

  @Override
  public final Object invoke() {
    return Braze.M0();
  }

  public BrazeM0Provider(int unused) {}
}
