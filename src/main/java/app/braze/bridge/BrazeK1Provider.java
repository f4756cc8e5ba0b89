/*
 * Returns Braze.k1() with a lowercase k on each invoke, unlike BrazeK1AltProvider, which calls
 * K1().
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeK1Provider implements Function0 {
  public BrazeK1Provider() {}

  @Override
  public final Object invoke() {
    return Braze.k1();
  }

  public BrazeK1Provider(int unused) {}
}
