/*
 * Hands an analytics DSL builder to AddToGoogleWalletAnalytics.trackAddToWalletClickEvent and
 * returns its result. An argument that is not an AdobeAnalyticsDsl fails the cast with
 * ClassCastException.
 */
package app.wallet.lambdas;

import com.dormevel.app.screens.onboarding.addtogooglewallet.AddToGoogleWalletAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class AddToWalletClickAnalyticsMapper implements Function1 {
  public AddToWalletClickAnalyticsMapper() {}

  @Override
  public final Object invoke(Object dsl) {
    return AddToGoogleWalletAnalytics.trackAddToWalletClickEvent(
        (AdobeAnalyticsManager.AdobeAnalyticsDsl) dsl);
  }

  public AddToWalletClickAnalyticsMapper(int unused) {}
}
