/*
 * Builds SearchSuggestionsUseCase objects from a coroutine dispatcher and a suggestions
 * repository, each drawn from its own provider. get resolves the dispatcher first and the
 * repository second, then passes both to newInstance, which forwards them unchanged to the
 * constructor. The create method wraps two providers in a factory, while newInstance serves
 * callers already holding both values. No scope or qualifier is recorded, so each get call makes a
 * new use case.
 */
package com.dormevel.app.data.searchsuggestions;

import com.dormevel.app.data.searchsuggestions.remote.ISearchSuggestionsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchSuggestionsUseCase_Factory implements Factory<SearchSuggestionsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ISearchSuggestionsRepository> repositoryProvider;

  public SearchSuggestionsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISearchSuggestionsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchSuggestionsUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static SearchSuggestionsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISearchSuggestionsRepository> repositoryProvider) {
    return new SearchSuggestionsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static SearchSuggestionsUseCase newInstance(CoroutineDispatcher dispatcher,
      ISearchSuggestionsRepository repository) {
    return new SearchSuggestionsUseCase(dispatcher, repository);
  }
}
