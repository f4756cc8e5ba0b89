/*
 * Returns whatever Braze.N0() returns, each time it is invoked as a zero-argument function.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeN0Provider implements Function0 {
  public BrazeN0Provider() {}

  @Override
  public final Object invoke() {
    return Braze.N0();
  }

  public BrazeN0Provider(int unused) {}
}
