/*
 * Returns the static BrazeUser.m() with a lowercase m on each invoke, unlike BrazeUserMProvider,
 * which calls M().
 */
package app.braze.bridge;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class BrazeUserMAltProvider implements Function0 {
  public BrazeUserMAltProvider() {}

  @Override
  public final Object invoke() {
    return BrazeUser.m();
  }

  public BrazeUserMAltProvider(int unused) {}
}
