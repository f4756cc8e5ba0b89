/*
 * Builds SearchAnalyticsDataSource objects directly through their constructor, feeding in a
 * service taken from the held provider. create wraps a provider, while newInstance builds from a
 * service already at hand. No scope is recorded here, and get makes a new data source on each
 * call.
 */
package com.dormevel.app.data.searchanalytics.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchAnalyticsDataSource_Factory implements Factory<SearchAnalyticsDataSource> {
  public final Provider<ISearchAnalyticsService> serviceProvider;

  public SearchAnalyticsDataSource_Factory(Provider<ISearchAnalyticsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SearchAnalyticsDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static SearchAnalyticsDataSource_Factory create(
      Provider<ISearchAnalyticsService> serviceProvider) {
    return new SearchAnalyticsDataSource_Factory(serviceProvider);
  }

  public static SearchAnalyticsDataSource newInstance(ISearchAnalyticsService service) {
    return new SearchAnalyticsDataSource(service);
  }
}
