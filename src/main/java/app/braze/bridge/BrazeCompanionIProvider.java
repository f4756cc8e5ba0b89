/*
 * Returns whatever Braze.Companion.i() returns, each time it is invoked as a zero-argument
 * function.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeCompanionIProvider implements Function0 {
  public BrazeCompanionIProvider() {}

  @Override
  public final Object invoke() {
    return Braze.Companion.i();
  }

  public BrazeCompanionIProvider(int unused) {}
}
