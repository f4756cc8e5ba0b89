/*
 * Assembles a PublicationsSearchUseCase from three collaborators: a coroutine dispatcher, an
 * IPublicationsRepository and a SearchAnalyticsUseCase. The three providers are stored at
 * construction and resolved together in get, which hands the results to newInstance, the only
 * place that calls the constructor. create is the static entry point that wraps the providers
 * without resolving any of them.
 */
package com.dormevel.app.data.publications;

import com.dormevel.app.data.publications.remote.IPublicationsRepository;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublicationsSearchUseCase_Factory implements Factory<PublicationsSearchUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IPublicationsRepository> repositoryProvider;

  public final Provider<SearchAnalyticsUseCase> searchAnalyticsUseCaseProvider;

  public PublicationsSearchUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IPublicationsRepository> repositoryProvider,
      Provider<SearchAnalyticsUseCase> searchAnalyticsUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.searchAnalyticsUseCaseProvider = searchAnalyticsUseCaseProvider;
  }

  @Override
  public PublicationsSearchUseCase get() {
    // Java evaluates arguments left to right, so the dispatcher is resolved first, then the
    // repository, then the analytics use case; if an earlier provider throws, the later ones are
    // never called.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get(), searchAnalyticsUseCaseProvider.get());
  }

  public static PublicationsSearchUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IPublicationsRepository> repositoryProvider,
      Provider<SearchAnalyticsUseCase> searchAnalyticsUseCaseProvider) {
    return new PublicationsSearchUseCase_Factory(dispatcherProvider, repositoryProvider, searchAnalyticsUseCaseProvider);
  }

  // Can be called with objects that are already built, bypassing the providers entirely.
  public static PublicationsSearchUseCase newInstance(CoroutineDispatcher dispatcher,
      IPublicationsRepository repository, SearchAnalyticsUseCase searchAnalyticsUseCase) {
    return new PublicationsSearchUseCase(dispatcher, repository, searchAnalyticsUseCase);
  }
}
