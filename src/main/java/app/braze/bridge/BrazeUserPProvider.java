/*
 * Returns whatever the static BrazeUser.p() returns, each time it is invoked as a zero-argument
 * function.
 */
package app.braze.bridge;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class BrazeUserPProvider implements Function0 {
  public BrazeUserPProvider() {}

  @Override
  public final Object invoke() {
    return BrazeUser.p();
  }

  public BrazeUserPProvider(int unused) {}
}
