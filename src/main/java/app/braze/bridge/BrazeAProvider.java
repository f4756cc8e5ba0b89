/*
 * Returns whatever Braze.a() returns, each time it is invoked as a zero-argument function.
 */
package app.braze.bridge;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeAProvider implements Function0 {
  public BrazeAProvider() {}

  @Override
  public final Object invoke() {
    return Braze.a();
  }

  public BrazeAProvider(int unused) {}
}
