/*
 * Returns whatever the static BrazeUser.J() returns, each time it is invoked as a zero-argument
 * function.
 */
package app.braze.bridge;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class BrazeUserJProvider implements Function0 {
  public BrazeUserJProvider() {}

  @Override
  public final Object invoke() {
    return BrazeUser.J();
  }

  public BrazeUserJProvider(int unused) {}
}
