/*
 * Builds GlobalSearchPagingRepository objects for Dagger from three injected providers: a
 * GlobalSearchUseCase, an ISavedForLaterRepository and an ILocalDataSource. The constructor and
 * the static create method only store the providers, so nothing is resolved until get() is called.
 * get() then resolves each provider in argument order and passes the three results to newInstance,
 * which runs the repository constructor, so every call returns a fresh repository.
 */
package com.dormevel.app.data.globalsearch.paging;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.globalsearch.GlobalSearchUseCase;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlobalSearchPagingRepository_Factory implements Factory<GlobalSearchPagingRepository> {
  public final Provider<GlobalSearchUseCase> useCaseProvider;

  public final Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public GlobalSearchPagingRepository_Factory(Provider<GlobalSearchUseCase> useCaseProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    this.useCaseProvider = useCaseProvider;
    this.savedForLaterRepositoryProvider = savedForLaterRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public GlobalSearchPagingRepository get() {
    // No result is kept here, so each get() asks all three providers again; whether they return
    // shared objects depends on how those providers are bound.
    return newInstance(useCaseProvider.get(), savedForLaterRepositoryProvider.get(), localDataSourceProvider.get());
  }

  public static GlobalSearchPagingRepository_Factory create(
      Provider<GlobalSearchUseCase> useCaseProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new GlobalSearchPagingRepository_Factory(useCaseProvider, savedForLaterRepositoryProvider, localDataSourceProvider);
  }

  /**
   * Lets code that already holds the three values build a repository without going through
   * providers.
   */
  public static GlobalSearchPagingRepository newInstance(GlobalSearchUseCase useCase,
      ISavedForLaterRepository savedForLaterRepository, ILocalDataSource localDataSource) {
    return new GlobalSearchPagingRepository(useCase, savedForLaterRepository, localDataSource);
  }
}
