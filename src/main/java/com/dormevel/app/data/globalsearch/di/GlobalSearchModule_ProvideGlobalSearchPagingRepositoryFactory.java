/*
 * Supplies an IGlobalSearchPagingRepository by combining a GlobalSearchUseCase, an
 * ISavedForLaterRepository and an ILocalDataSource through
 * GlobalSearchModule.INSTANCE.provideGlobalSearchPagingRepository. Unlike the other global search
 * factories it takes no dispatcher, and its QualifierMetadata lists no qualifier. get() resolves
 * the three providers in declaration order on every call and null-checks the module's result,
 * keeping no state besides the providers.
 */
package com.dormevel.app.data.globalsearch.di;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.globalsearch.GlobalSearchUseCase;
import com.dormevel.app.data.globalsearch.paging.IGlobalSearchPagingRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GlobalSearchModule_ProvideGlobalSearchPagingRepositoryFactory implements Factory<IGlobalSearchPagingRepository> {
  /**
   * Takes the use case as the concrete GlobalSearchUseCase rather than an interface, so a
   * GlobalSearchUseCase binding such as the one from GlobalSearchModule satisfies it.
   */
  public final Provider<GlobalSearchUseCase> globalSearchUseCaseProvider;

  /**
   * Brings in the saved-for-later repository from outside the globalsearch package, resolved only
   * when get() runs.
   */
  public final Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public GlobalSearchModule_ProvideGlobalSearchPagingRepositoryFactory(
      Provider<GlobalSearchUseCase> globalSearchUseCaseProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    this.globalSearchUseCaseProvider = globalSearchUseCaseProvider;
    this.savedForLaterRepositoryProvider = savedForLaterRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public IGlobalSearchPagingRepository get() {
    return provideGlobalSearchPagingRepository(globalSearchUseCaseProvider.get(), savedForLaterRepositoryProvider.get(), localDataSourceProvider.get());
  }

  public static GlobalSearchModule_ProvideGlobalSearchPagingRepositoryFactory create(
      Provider<GlobalSearchUseCase> globalSearchUseCaseProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new GlobalSearchModule_ProvideGlobalSearchPagingRepositoryFactory(globalSearchUseCaseProvider, savedForLaterRepositoryProvider, localDataSourceProvider);
  }

  public static IGlobalSearchPagingRepository provideGlobalSearchPagingRepository(
      GlobalSearchUseCase globalSearchUseCase, ISavedForLaterRepository savedForLaterRepository,
      ILocalDataSource localDataSource) {
    // A null paging repository from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(GlobalSearchModule.INSTANCE.provideGlobalSearchPagingRepository(globalSearchUseCase, savedForLaterRepository, localDataSource));
  }
}
