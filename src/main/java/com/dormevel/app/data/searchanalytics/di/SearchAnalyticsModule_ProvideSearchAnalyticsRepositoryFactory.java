/*
 * Supplies the analytics repository through SearchAnalyticsModule, combining a coroutine
 * dispatcher and a data source drawn from two providers. get fetches the dispatcher before the
 * source, since Java evaluates arguments left to right, then passes both to the static provide
 * method, which forbids a null result. The qualifier metadata marks the dispatcher input as the
 * IoDispatcher-qualified binding, and the Singleton scope is left to whatever holds on to this
 * factory's results.
 */
package com.dormevel.app.data.searchanalytics.di;

import com.dormevel.app.data.searchanalytics.remote.ISearchAnalyticsDataSource;
import com.dormevel.app.data.searchanalytics.remote.ISearchAnalyticsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class SearchAnalyticsModule_ProvideSearchAnalyticsRepositoryFactory implements Factory<ISearchAnalyticsRepository> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ISearchAnalyticsDataSource> sourceProvider;

  public SearchAnalyticsModule_ProvideSearchAnalyticsRepositoryFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISearchAnalyticsDataSource> sourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public ISearchAnalyticsRepository get() {
    // Each call pulls fresh values from both providers and builds a new repository through the
    // module; no instance is kept here, so sharing one repository depends on caching outside this
    // class.
    return provideSearchAnalyticsRepository(dispatcherProvider.get(), sourceProvider.get());
  }

  public static SearchAnalyticsModule_ProvideSearchAnalyticsRepositoryFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISearchAnalyticsDataSource> sourceProvider) {
    return new SearchAnalyticsModule_ProvideSearchAnalyticsRepositoryFactory(dispatcherProvider, sourceProvider);
  }

  public static ISearchAnalyticsRepository provideSearchAnalyticsRepository(
      CoroutineDispatcher dispatcher, ISearchAnalyticsDataSource source) {
    return Preconditions.checkNotNullFromProvides(SearchAnalyticsModule.INSTANCE.provideSearchAnalyticsRepository(dispatcher, source));
  }
}
