/*
 * Builds SearchAnalyticsUseCase objects by taking a repository from the held provider and passing
 * it to the use case constructor. The create method wraps a provider in a factory, and newInstance
 * lets callers skip the provider when they already hold a repository.
 */
package com.dormevel.app.data.searchanalytics;

import com.dormevel.app.data.searchanalytics.remote.ISearchAnalyticsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchAnalyticsUseCase_Factory implements Factory<SearchAnalyticsUseCase> {
  /**
   * Queried anew on every get call, so whether the repository is shared depends on the provider
   * passed in.
   */
  public final Provider<ISearchAnalyticsRepository> repositoryProvider;

  public SearchAnalyticsUseCase_Factory(Provider<ISearchAnalyticsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchAnalyticsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SearchAnalyticsUseCase_Factory create(
      Provider<ISearchAnalyticsRepository> repositoryProvider) {
    return new SearchAnalyticsUseCase_Factory(repositoryProvider);
  }

  public static SearchAnalyticsUseCase newInstance(ISearchAnalyticsRepository repository) {
    return new SearchAnalyticsUseCase(repository);
  }
}
