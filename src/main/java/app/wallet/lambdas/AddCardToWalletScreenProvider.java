/*
 * Supplies, on each invoke, the value of AddToGoogleWalletScreenKt.trackAddCardToWalletScreen. A
 * new call is made every time, and no result is cached.
 */
package app.wallet.lambdas;

import com.dormevel.app.screens.onboarding.addtogooglewallet.AddToGoogleWalletScreenKt;

import kotlin.jvm.functions.Function0;

public final class AddCardToWalletScreenProvider implements Function0 {
  public AddCardToWalletScreenProvider() {}

  @Override
  public final Object invoke() {
    return AddToGoogleWalletScreenKt.trackAddCardToWalletScreen();
  }

  public AddCardToWalletScreenProvider(int unused) {}
}
