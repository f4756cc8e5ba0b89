/*
 * Hands an analytics DSL builder to BenefitsAnalytics.trackViewCategories and returns that call's
 * result. Any argument that is not an AdobeAnalyticsDsl fails the cast.
 */
package app.benefits.lambdas;

import com.dormevel.app.screens.benefits.BenefitsAnalytics;

import kotlin.jvm.functions.Function1;

import unnamed.AdobeAnalyticsManager;

public final class ViewCategoriesAnalyticsMapper implements Function1 {
  public ViewCategoriesAnalyticsMapper() {}

  @Override
  public final Object invoke(Object dsl) {
    return BenefitsAnalytics.trackViewCategories((AdobeAnalyticsManager.AdobeAnalyticsDsl) dsl);
  }

  public ViewCategoriesAnalyticsMapper(int unused) {}
}
