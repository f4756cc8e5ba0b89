/*
 * Supplies INewsPagingRepository for Dagger from a NewsSearchUseCase provider through
 * NewsModule.INSTANCE.provideNewsPagingRepository. NewsPagingRepository_Factory calls a
 * constructor, but this factory lets the module choose the object behind the interface. get()
 * resolves the use case and returns the checked module result. Caching for the Singleton scope is
 * left to whoever holds the factory.
 */
package com.dormevel.app.data.news.di;

import com.dormevel.app.data.news.INewsPagingRepository;
import com.dormevel.app.data.news.NewsSearchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NewsModule_ProvideNewsPagingRepositoryFactory implements Factory<INewsPagingRepository> {
  public final Provider<NewsSearchUseCase> searchUseCaseProvider;

  public NewsModule_ProvideNewsPagingRepositoryFactory(
      Provider<NewsSearchUseCase> searchUseCaseProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
  }

  @Override
  public INewsPagingRepository get() {
    return provideNewsPagingRepository(searchUseCaseProvider.get());
  }

  public static NewsModule_ProvideNewsPagingRepositoryFactory create(
      Provider<NewsSearchUseCase> searchUseCaseProvider) {
    return new NewsModule_ProvideNewsPagingRepositoryFactory(searchUseCaseProvider);
  }

  public static INewsPagingRepository provideNewsPagingRepository(
      NewsSearchUseCase searchUseCase) {
    // A null from the module throws a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(NewsModule.INSTANCE.provideNewsPagingRepository(searchUseCase));
  }
}
