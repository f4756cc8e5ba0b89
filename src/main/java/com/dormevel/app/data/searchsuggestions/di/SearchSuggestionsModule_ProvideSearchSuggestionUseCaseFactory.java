/*
 * Supplies a SearchSuggestionsUseCase by taking a CoroutineDispatcher and an
 * ISearchSuggestionsRepository from their providers and passing both to
 * SearchSuggestionsModule.INSTANCE.provideSearchSuggestionUseCase. Every get() call resolves both
 * dependencies again and calls the module again. The Singleton scope is only recorded in the
 * metadata, and this class keeps no instance of its own. The static create and
 * provideSearchSuggestionUseCase methods build the factory, or call the module directly, without
 * going through get().
 */
package com.dormevel.app.data.searchsuggestions.di;

import com.dormevel.app.data.searchsuggestions.SearchSuggestionsUseCase;
import com.dormevel.app.data.searchsuggestions.remote.ISearchSuggestionsRepository;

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
public final class SearchSuggestionsModule_ProvideSearchSuggestionUseCaseFactory implements Factory<SearchSuggestionsUseCase> {
  /**
   * This is the dispatcher that the IoDispatcher qualifier in the metadata refers to, and it is
   * read again on each get() call.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ISearchSuggestionsRepository> repositoryProvider;

  public SearchSuggestionsModule_ProvideSearchSuggestionUseCaseFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISearchSuggestionsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchSuggestionsUseCase get() {
    // The dispatcher is resolved before the repository, which matches the order of the module
    // method's parameters.
    return provideSearchSuggestionUseCase(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static SearchSuggestionsModule_ProvideSearchSuggestionUseCaseFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISearchSuggestionsRepository> repositoryProvider) {
    return new SearchSuggestionsModule_ProvideSearchSuggestionUseCaseFactory(dispatcherProvider, repositoryProvider);
  }

  public static SearchSuggestionsUseCase provideSearchSuggestionUseCase(
      CoroutineDispatcher dispatcher, ISearchSuggestionsRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // use case is never handed out.
    return Preconditions.checkNotNullFromProvides(SearchSuggestionsModule.INSTANCE.provideSearchSuggestionUseCase(dispatcher, repository));
  }
}
