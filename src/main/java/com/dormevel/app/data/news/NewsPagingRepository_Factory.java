/*
 * Builds NewsPagingRepository objects for Dagger from a NewsSearchUseCase provider. get() resolves
 * the provider and passes the use case to newInstance, which calls the constructor. Nothing is
 * cached, so each get() creates a new repository.
 */
package com.dormevel.app.data.news;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsPagingRepository_Factory implements Factory<NewsPagingRepository> {
  public final Provider<NewsSearchUseCase> searchUseCaseProvider;

  public NewsPagingRepository_Factory(Provider<NewsSearchUseCase> searchUseCaseProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
  }

  @Override
  public NewsPagingRepository get() {
    return newInstance(searchUseCaseProvider.get());
  }

  public static NewsPagingRepository_Factory create(
      Provider<NewsSearchUseCase> searchUseCaseProvider) {
    return new NewsPagingRepository_Factory(searchUseCaseProvider);
  }

  /**
   * Needs only a ready NewsSearchUseCase, so it works without any provider.
   */
  public static NewsPagingRepository newInstance(NewsSearchUseCase searchUseCase) {
    return new NewsPagingRepository(searchUseCase);
  }
}
