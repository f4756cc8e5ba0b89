/*
 * Returns whatever Braze.X2() returns, each time it is invoked as a zero-argument function.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeX2Provider implements Function0 {
  public BrazeX2Provider() {}

  @Override
  public final Object invoke() {
    return Braze.X2();
  }

  public BrazeX2Provider(int unused) {}
}
