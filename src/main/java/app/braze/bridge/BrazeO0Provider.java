/*
 * Returns Braze.O0() on each invoke. This is a different method from o1(), which BrazeO1Provider
 * calls.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeO0Provider implements Function0 {
  public BrazeO0Provider() {}

  @Override
  public final Object invoke() {
    return Braze.O0();
  }

  public BrazeO0Provider(int unused) {}
}
