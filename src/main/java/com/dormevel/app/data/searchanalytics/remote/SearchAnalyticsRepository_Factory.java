/*
 * Builds SearchAnalyticsRepository objects through their constructor from a coroutine dispatcher
 * and a data source, each drawn from its own provider. get asks the dispatcher provider first and
 * the source provider second, then calls newInstance, which only forwards both to the constructor.
 * Neither scope nor qualifier is recorded here, so the dispatcher is whatever the supplied
 * provider returns.
 */
package com.dormevel.app.data.searchanalytics.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchAnalyticsRepository_Factory implements Factory<SearchAnalyticsRepository> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ISearchAnalyticsDataSource> sourceProvider;

  public SearchAnalyticsRepository_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISearchAnalyticsDataSource> sourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public SearchAnalyticsRepository get() {
    // Every call yields a new repository; nothing is cached between calls.
    return newInstance(dispatcherProvider.get(), sourceProvider.get());
  }

  public static SearchAnalyticsRepository_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISearchAnalyticsDataSource> sourceProvider) {
    return new SearchAnalyticsRepository_Factory(dispatcherProvider, sourceProvider);
  }

  public static SearchAnalyticsRepository newInstance(CoroutineDispatcher dispatcher,
      ISearchAnalyticsDataSource source) {
    return new SearchAnalyticsRepository(dispatcher, source);
  }
}
