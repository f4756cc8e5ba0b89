/*
 * Returns Braze.K1() with an uppercase K on each invoke, unlike BrazeK1Provider, which calls k1().
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeK1AltProvider implements Function0 {
  public BrazeK1AltProvider() {}

  @Override
  public final Object invoke() {
    return Braze.K1();
  }

  public BrazeK1AltProvider(int unused) {}
}
