/*
 * Returns whatever Braze.Companion.s() returns, each time it is invoked as a zero-argument
 * function.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeCompanionSProvider implements Function0 {
  public BrazeCompanionSProvider() {}

  @Override
  public final Object invoke() {
    return Braze.Companion.s();
  }

  public BrazeCompanionSProvider(int unused) {}
}
