/*
 * Returns whatever Braze.Companion.m() returns, each time it is invoked as a zero-argument
 * function.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeCompanionMProvider implements Function0 {
  public BrazeCompanionMProvider() {}

  @Override
  public final Object invoke() {
    return Braze.Companion.m();
  }

  public BrazeCompanionMProvider(int unused) {}
}
