/*
 * Builds SearchSuggestionsRepository by calling its constructor with a CoroutineDispatcher and an
 * ISearchSuggestionsDataSource, both fetched from their providers on each get() call. The metadata
 * lists no scope and no qualifier. So each get() creates a new repository, and the dispatcher is
 * requested without a qualifier.
 */
package com.dormevel.app.data.searchsuggestions.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchSuggestionsRepository_Factory implements Factory<SearchSuggestionsRepository> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * This provider is typed to the interface, unlike the module's repository factory, which takes
   * the concrete data source class.
   */
  public final Provider<ISearchSuggestionsDataSource> dataSourceProvider;

  public SearchSuggestionsRepository_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISearchSuggestionsDataSource> dataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public SearchSuggestionsRepository get() {
    // The dispatcher is resolved first and the data source second, matching the constructor's
    // parameter order.
    return newInstance(dispatcherProvider.get(), dataSourceProvider.get());
  }

  public static SearchSuggestionsRepository_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISearchSuggestionsDataSource> dataSourceProvider) {
    return new SearchSuggestionsRepository_Factory(dispatcherProvider, dataSourceProvider);
  }

  public static SearchSuggestionsRepository newInstance(CoroutineDispatcher dispatcher,
      ISearchSuggestionsDataSource dataSource) {
    return new SearchSuggestionsRepository(dispatcher, dataSource);
  }
}
