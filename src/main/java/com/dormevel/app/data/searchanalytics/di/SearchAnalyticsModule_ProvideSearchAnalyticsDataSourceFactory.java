/*
 * Supplies the analytics data source by asking the SearchAnalyticsModule instance to build it from
 * a service obtained through the held provider. get resolves the service and delegates to the
 * static provide method, which rejects a null result from the module. The Singleton scope is only
 * recorded in the annotation; this factory holds no cached instance, so each get call runs the
 * module method again.
 */
package com.dormevel.app.data.searchanalytics.di;

import com.dormevel.app.data.searchanalytics.remote.ISearchAnalyticsDataSource;
import com.dormevel.app.data.searchanalytics.remote.ISearchAnalyticsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SearchAnalyticsModule_ProvideSearchAnalyticsDataSourceFactory implements Factory<ISearchAnalyticsDataSource> {
  public final Provider<ISearchAnalyticsService> serviceProvider;

  public SearchAnalyticsModule_ProvideSearchAnalyticsDataSourceFactory(
      Provider<ISearchAnalyticsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ISearchAnalyticsDataSource get() {
    return provideSearchAnalyticsDataSource(serviceProvider.get());
  }

  public static SearchAnalyticsModule_ProvideSearchAnalyticsDataSourceFactory create(
      Provider<ISearchAnalyticsService> serviceProvider) {
    return new SearchAnalyticsModule_ProvideSearchAnalyticsDataSourceFactory(serviceProvider);
  }

  public static ISearchAnalyticsDataSource provideSearchAnalyticsDataSource(
      ISearchAnalyticsService service) {
    // Throws a NullPointerException if the module returns null, instead of handing null to the
    // caller.
    return Preconditions.checkNotNullFromProvides(SearchAnalyticsModule.INSTANCE.provideSearchAnalyticsDataSource(service));
  }
}
