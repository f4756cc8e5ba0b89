/*
 * Hands an analytics DSL builder to AddToGoogleWalletAnalytics.trackAddToWalletDeclineEvent and
 * returns its result. An argument that is not an AdobeAnalyticsDsl fails the cast with
 * ClassCastException.
 */
package app.wallet.lambdas;

import com.dormevel.app.screens.onboarding.addtogooglewallet.AddToGoogleWalletAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class AddToWalletDeclineAnalyticsMapper implements Function1 {
  public AddToWalletDeclineAnalyticsMapper() {}

  @Override
  public final Object invoke(Object dsl) {
    return AddToGoogleWalletAnalytics.trackAddToWalletDeclineEvent(
        (AdobeAnalyticsManager.AdobeAnalyticsDsl) dsl);
  }

  public AddToWalletDeclineAnalyticsMapper(int unused) {}
}
