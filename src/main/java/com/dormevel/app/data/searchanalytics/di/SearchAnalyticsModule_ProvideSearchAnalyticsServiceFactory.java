/*
 * Supplies the analytics service by handing a Retrofit instance from the held provider to
 * SearchAnalyticsModule, whose result must be non-null. The qualifier annotation names which
 * Retrofit binding feeds this factory, so the service is built from that particular Retrofit setup
 * rather than any unqualified one. Each get call asks the provider and the module again.
 */
package com.dormevel.app.data.searchanalytics.di;

import com.dormevel.app.data.searchanalytics.remote.ISearchAnalyticsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.CoveoRetrofit")
@DaggerGenerated
public final class SearchAnalyticsModule_ProvideSearchAnalyticsServiceFactory implements Factory<ISearchAnalyticsService> {
  public final Provider<Retrofit> retrofitProvider;

  public SearchAnalyticsModule_ProvideSearchAnalyticsServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ISearchAnalyticsService get() {
    return provideSearchAnalyticsService(retrofitProvider.get());
  }

  public static SearchAnalyticsModule_ProvideSearchAnalyticsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SearchAnalyticsModule_ProvideSearchAnalyticsServiceFactory(retrofitProvider);
  }

  public static ISearchAnalyticsService provideSearchAnalyticsService(Retrofit retrofit) {
    // A null from the module stops here with a NullPointerException rather than reaching callers
    // that expect a service.
    return Preconditions.checkNotNullFromProvides(SearchAnalyticsModule.INSTANCE.provideSearchAnalyticsService(retrofit));
  }
}
