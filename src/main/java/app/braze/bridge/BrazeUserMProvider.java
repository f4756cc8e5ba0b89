/*
 * Returns the static BrazeUser.M() with an uppercase M on each invoke, unlike
 * BrazeUserMAltProvider, which calls m().
 */
package app.braze.bridge;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class BrazeUserMProvider implements Function0 {
  public BrazeUserMProvider() {}

  @Override
  public final Object invoke() {
    return BrazeUser.M();
  }

  public BrazeUserMProvider(int unused) {}
}
