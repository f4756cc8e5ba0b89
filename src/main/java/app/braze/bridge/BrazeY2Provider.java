/*
 * Returns whatever Braze.y2() returns, each time it is invoked as a zero-argument function.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeY2Provider implements Function0 {
  public BrazeY2Provider() {}

  @Override
  public final Object invoke() {
    return Braze.y2();
  }

  public BrazeY2Provider(int unused) {}
}
