/*
 * Returns whatever Braze.p2() returns, each time it is invoked as a zero-argument function.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeP2Provider implements Function0 {
  public BrazeP2Provider() {}

  @Override
  public final Object invoke() {
    return Braze.p2();
  }

  public BrazeP2Provider(int unused) {}
}
