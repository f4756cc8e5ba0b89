/*
 * Returns Braze.Companion.f() on each invoke. Java names are case-sensitive, so this is a
 * different method from F().
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeCompanionFAltProvider implements Function0 {
  public BrazeCompanionFAltProvider() {}

  @Override
  public final Object invoke() {
    return Braze.Companion.f();
  }

  public BrazeCompanionFAltProvider(int unused) {}
}
