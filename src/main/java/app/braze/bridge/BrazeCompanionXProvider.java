/*
 * Returns whatever Braze.Companion.x() returns, each time it is invoked as a zero-argument
 * function.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeCompanionXProvider implements Function0 {
  public BrazeCompanionXProvider() {}

  @Override
  public final Object invoke() {
    return Braze.Companion.x();
  }

  public BrazeCompanionXProvider(int unused) {}
}
