/*
 * Returns whatever Braze.Z() returns, each time it is invoked as a zero-argument function.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeZProvider implements Function0 {
  public BrazeZProvider() {}

  @Override
  public final Object invoke() {
    return Braze.Z();
  }

  public BrazeZProvider(int unused) {}
}
