/*
 * Builds an ISearchSuggestionsDataSource from an ISearchSuggestionService by delegating to
 * SearchSuggestionsModule.INSTANCE.provideSearchSuggestionsDataSource. Each get() call fetches the
 * service from its provider and calls the module again. No instance is kept here, even though the
 * metadata records a Singleton scope.
 */
package com.dormevel.app.data.searchsuggestions.di;

import com.dormevel.app.data.searchsuggestions.remote.ISearchSuggestionService;
import com.dormevel.app.data.searchsuggestions.remote.ISearchSuggestionsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SearchSuggestionsModule_ProvideSearchSuggestionsDataSourceFactory implements Factory<ISearchSuggestionsDataSource> {
  /**
   * The qualifier metadata is empty, so this service is an unqualified binding.
   */
  public final Provider<ISearchSuggestionService> serviceProvider;

  public SearchSuggestionsModule_ProvideSearchSuggestionsDataSourceFactory(
      Provider<ISearchSuggestionService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ISearchSuggestionsDataSource get() {
    return provideSearchSuggestionsDataSource(serviceProvider.get());
  }

  public static SearchSuggestionsModule_ProvideSearchSuggestionsDataSourceFactory create(
      Provider<ISearchSuggestionService> serviceProvider) {
    return new SearchSuggestionsModule_ProvideSearchSuggestionsDataSourceFactory(serviceProvider);
  }

  public static ISearchSuggestionsDataSource provideSearchSuggestionsDataSource(
      ISearchSuggestionService service) {
    // A null result from the module is rejected with a NullPointerException before it can be
    // returned.
    return Preconditions.checkNotNullFromProvides(SearchSuggestionsModule.INSTANCE.provideSearchSuggestionsDataSource(service));
  }
}
