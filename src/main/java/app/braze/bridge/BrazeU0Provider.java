/*
 * Returns whatever Braze.u0() returns, each time it is invoked as a zero-argument function.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeU0Provider implements Function0 {
  public BrazeU0Provider() {}

  @Override
  public final Object invoke() {
    return Braze.u0();
  }

  public BrazeU0Provider(int unused) {}
}
