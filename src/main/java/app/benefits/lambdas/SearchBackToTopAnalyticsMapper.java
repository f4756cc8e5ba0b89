/*
 * Hands an analytics DSL builder to BenefitsAnalytics.trackSearchBackToTop and returns that call's
 * result. Any argument that is not an AdobeAnalyticsDsl fails the cast.
 */
package app.benefits.lambdas;

import com.dormevel.app.screens.benefits.BenefitsAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class SearchBackToTopAnalyticsMapper implements Function1 {
  public SearchBackToTopAnalyticsMapper() {}

  @Override
  public final Object invoke(Object dsl) {
    return BenefitsAnalytics.trackSearchBackToTop((AdobeAnalyticsManager.AdobeAnalyticsDsl) dsl);
  }

  public SearchBackToTopAnalyticsMapper(int unused) {}
}
