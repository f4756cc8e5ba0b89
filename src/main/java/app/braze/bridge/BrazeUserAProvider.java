/*
 * Returns whatever the static BrazeUser.a() returns, each time it is invoked as a zero-argument
 * function.
 */
package app.braze.bridge;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class BrazeUserAProvider implements Function0 {
  public BrazeUserAProvider() {}

  @Override
  public final Object invoke() {
    return BrazeUser.a();
  }

  public BrazeUserAProvider(int unused) {}
}
