/*
 * Hands an analytics DSL builder to AddToGoogleWalletAnalytics.trackWalletDetailsViewPage and
 * returns its result. An argument that is not an AdobeAnalyticsDsl fails the cast with
 * ClassCastException.
 */
package app.wallet.lambdas;

import com.dormevel.app.screens.onboarding.addtogooglewallet.AddToGoogleWalletAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class WalletDetailsViewPageAnalyticsMapper implements Function1 {
  public WalletDetailsViewPageAnalyticsMapper() {}

  @Override
  public final Object invoke(Object dsl) {
    return AddToGoogleWalletAnalytics.trackWalletDetailsViewPage(
        (AdobeAnalyticsManager.AdobeAnalyticsDsl) dsl);
  }

  public WalletDetailsViewPageAnalyticsMapper(int unused) {}
}
