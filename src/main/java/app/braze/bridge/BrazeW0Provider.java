/*
 * Returns whatever Braze.W0() returns, each time it is invoked as a zero-argument function.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeW0Provider implements Function0 {
  public BrazeW0Provider() {}

  @Override
  public final Object invoke() {
    return Braze.W0();
  }

  public BrazeW0Provider(int unused) {}
}
