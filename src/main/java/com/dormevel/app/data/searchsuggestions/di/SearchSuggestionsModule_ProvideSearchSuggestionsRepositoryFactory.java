/*
 * Produces the ISearchSuggestionsRepository by combining an IoDispatcher-qualified
 * CoroutineDispatcher with a SearchSuggestionsDataSource and passing both to
 * SearchSuggestionsModule.INSTANCE.provideSearchSuggestionsRepository. On every call, get()
 * resolves the dispatcher first and then the data source. The result is null-checked before it is
 * returned. Nothing is cached in this class, and the Singleton scope exists only as metadata.
 */
package com.dormevel.app.data.searchsuggestions.di;

import com.dormevel.app.data.searchsuggestions.remote.ISearchSuggestionsRepository;
import com.dormevel.app.data.searchsuggestions.remote.SearchSuggestionsDataSource;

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
public final class SearchSuggestionsModule_ProvideSearchSuggestionsRepositoryFactory implements Factory<ISearchSuggestionsRepository> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * This provider is typed to the concrete SearchSuggestionsDataSource, not to the
   * ISearchSuggestionsDataSource interface that the data-source factory returns. It therefore
   * needs a binding keyed by the class itself.
   */
  public final Provider<SearchSuggestionsDataSource> dataSourceProvider;

  public SearchSuggestionsModule_ProvideSearchSuggestionsRepositoryFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SearchSuggestionsDataSource> dataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ISearchSuggestionsRepository get() {
    return provideSearchSuggestionsRepository(dispatcherProvider.get(), dataSourceProvider.get());
  }

  public static SearchSuggestionsModule_ProvideSearchSuggestionsRepositoryFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SearchSuggestionsDataSource> dataSourceProvider) {
    return new SearchSuggestionsModule_ProvideSearchSuggestionsRepositoryFactory(dispatcherProvider, dataSourceProvider);
  }

  public static ISearchSuggestionsRepository provideSearchSuggestionsRepository(
      CoroutineDispatcher dispatcher, SearchSuggestionsDataSource dataSource) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(SearchSuggestionsModule.INSTANCE.provideSearchSuggestionsRepository(dispatcher, dataSource));
  }
}
