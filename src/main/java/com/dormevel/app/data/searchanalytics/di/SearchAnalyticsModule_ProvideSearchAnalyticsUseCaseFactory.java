/*
 * Offers a second way to obtain SearchAnalyticsUseCase, through the module's provide method rather
 * than the use case constructor used by SearchAnalyticsUseCase_Factory. get takes a repository
 * from the held provider and passes it to the static provide method, which rejects null. Unlike
 * the constructor factory, this one carries the Singleton scope in its metadata, though it keeps
 * no instance itself.
 */
package com.dormevel.app.data.searchanalytics.di;

import com.dormevel.app.data.searchanalytics.SearchAnalyticsUseCase;
import com.dormevel.app.data.searchanalytics.remote.ISearchAnalyticsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SearchAnalyticsModule_ProvideSearchAnalyticsUseCaseFactory implements Factory<SearchAnalyticsUseCase> {
  public final Provider<ISearchAnalyticsRepository> repositoryProvider;

  public SearchAnalyticsModule_ProvideSearchAnalyticsUseCaseFactory(
      Provider<ISearchAnalyticsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchAnalyticsUseCase get() {
    // Calls the module every time, so sharing one use case depends on the caller caching this
    // factory's result.
    return provideSearchAnalyticsUseCase(repositoryProvider.get());
  }

  public static SearchAnalyticsModule_ProvideSearchAnalyticsUseCaseFactory create(
      Provider<ISearchAnalyticsRepository> repositoryProvider) {
    return new SearchAnalyticsModule_ProvideSearchAnalyticsUseCaseFactory(repositoryProvider);
  }

  public static SearchAnalyticsUseCase provideSearchAnalyticsUseCase(
      ISearchAnalyticsRepository repository) {
    return Preconditions.checkNotNullFromProvides(SearchAnalyticsModule.INSTANCE.provideSearchAnalyticsUseCase(repository));
  }
}
