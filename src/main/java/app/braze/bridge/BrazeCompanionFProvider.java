/*
 * Returns Braze.Companion.F() on each invoke. Java names are case-sensitive, so this is a
 * different method from f().
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeCompanionFProvider implements Function0 {
  public BrazeCompanionFProvider() {}

  @Override
  public final Object invoke() {
    return Braze.Companion.F();
  }

  public BrazeCompanionFProvider(int unused) {}
}
