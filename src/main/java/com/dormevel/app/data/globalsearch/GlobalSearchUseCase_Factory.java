/*
 * Builds a GlobalSearchUseCase through its constructor from a CoroutineDispatcher, an
 * IGlobalSearchRepository and a SearchAnalyticsUseCase. Each get() call resolves all three
 * providers and creates a new use case. The empty ScopeMetadata and QualifierMetadata show that
 * this binding has no scope and the dispatcher has no qualifier here, unlike the module-based
 * GlobalSearchUseCase factory.
 */
package com.dormevel.app.data.globalsearch;

import com.dormevel.app.data.globalsearch.remote.IGlobalSearchRepository;
import com.dormevel.app.data.searchanalytics.SearchAnalyticsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlobalSearchUseCase_Factory implements Factory<GlobalSearchUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IGlobalSearchRepository> repositoryProvider;

  /**
   * Gives the use case the search analytics use case, which comes from its own provider and is
   * resolved only when get() runs.
   */
  public final Provider<SearchAnalyticsUseCase> searchAnalyticsUseCaseProvider;

  public GlobalSearchUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IGlobalSearchRepository> repositoryProvider,
      Provider<SearchAnalyticsUseCase> searchAnalyticsUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.searchAnalyticsUseCaseProvider = searchAnalyticsUseCaseProvider;
  }

  @Override
  public GlobalSearchUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get(), searchAnalyticsUseCaseProvider.get());
  }

  public static GlobalSearchUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IGlobalSearchRepository> repositoryProvider,
      Provider<SearchAnalyticsUseCase> searchAnalyticsUseCaseProvider) {
    return new GlobalSearchUseCase_Factory(dispatcherProvider, repositoryProvider, searchAnalyticsUseCaseProvider);
  }

  public static GlobalSearchUseCase newInstance(CoroutineDispatcher dispatcher,
      IGlobalSearchRepository repository, SearchAnalyticsUseCase searchAnalyticsUseCase) {
    // newInstance is public and static, so a use case can be built from ready values without
    // creating the factory.
    return new GlobalSearchUseCase(dispatcher, repository, searchAnalyticsUseCase);
  }
}
