/*
 * Creates the ISearchSuggestionService from the Retrofit instance selected by the qualifier
 * recorded in the metadata, by calling
 * SearchSuggestionsModule.INSTANCE.provideSearchSuggestionsService. Each get() call fetches
 * Retrofit again and asks the module for a service. This class does not apply the Singleton scope
 * it records.
 */
package com.dormevel.app.data.searchsuggestions.di;

import com.dormevel.app.data.searchsuggestions.remote.ISearchSuggestionService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.CoveoRetrofit")
@DaggerGenerated
public final class SearchSuggestionsModule_ProvideSearchSuggestionsServiceFactory implements Factory<ISearchSuggestionService> {
  /**
   * This Retrofit is resolved under the qualifier in the metadata, so changing that qualifier
   * changes which Retrofit builds the service.
   */
  public final Provider<Retrofit> retrofitProvider;

  public SearchSuggestionsModule_ProvideSearchSuggestionsServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ISearchSuggestionService get() {
    return provideSearchSuggestionsService(retrofitProvider.get());
  }

  public static SearchSuggestionsModule_ProvideSearchSuggestionsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SearchSuggestionsModule_ProvideSearchSuggestionsServiceFactory(retrofitProvider);
  }

  public static ISearchSuggestionService provideSearchSuggestionsService(Retrofit retrofit) {
    // A null service from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SearchSuggestionsModule.INSTANCE.provideSearchSuggestionsService(retrofit));
  }
}
