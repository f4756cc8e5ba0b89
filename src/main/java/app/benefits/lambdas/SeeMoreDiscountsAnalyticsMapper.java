/*
 * Hands an analytics DSL builder to BenefitsAnalytics.trackSeeMoreDiscounts and returns that
 * call's result. An argument that is not an AdobeAnalyticsDsl throws ClassCastException.
 */
package app.benefits.lambdas;

import com.dormevel.app.screens.benefits.BenefitsAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class SeeMoreDiscountsAnalyticsMapper implements Function1 {
  public SeeMoreDiscountsAnalyticsMapper() {}

  @Override
  public final Object invoke(Object dsl) {
    return BenefitsAnalytics.trackSeeMoreDiscounts((AdobeAnalyticsManager.AdobeAnalyticsDsl) dsl);
  }

  public SeeMoreDiscountsAnalyticsMapper(int unused) {}
}
