/*
 * Builds SearchSuggestionsDataSource by calling its constructor with the ISearchSuggestionService
 * from the provider, with no module involved. The scope and qualifier metadata are both empty, so
 * the binding is unscoped and unqualified, and every get() returns a new instance.
 */
package com.dormevel.app.data.searchsuggestions.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchSuggestionsDataSource_Factory implements Factory<SearchSuggestionsDataSource> {
  public final Provider<ISearchSuggestionService> serviceProvider;

  public SearchSuggestionsDataSource_Factory(Provider<ISearchSuggestionService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SearchSuggestionsDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static SearchSuggestionsDataSource_Factory create(
      Provider<ISearchSuggestionService> serviceProvider) {
    return new SearchSuggestionsDataSource_Factory(serviceProvider);
  }

  /**
   * No null check is needed here, because a constructor call never yields null.
   */
  public static SearchSuggestionsDataSource newInstance(ISearchSuggestionService service) {
    return new SearchSuggestionsDataSource(service);
  }
}
