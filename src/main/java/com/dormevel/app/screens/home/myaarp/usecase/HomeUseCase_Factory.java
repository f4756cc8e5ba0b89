/*
 * Builds HomeUseCase instances from four providers: a dispatcher, the saved-for-later repository,
 * the local data source and NextBestActionUseCase. create wraps the providers; get resolves them
 * in constructor order and passes them to newInstance, which is the only caller of the
 * constructor. Nothing is cached, so each get returns a new use case.
 */
package com.dormevel.app.screens.home.myaarp.usecase;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository;
import com.dormevel.app.screens.myaccount.usecase.NextBestActionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The recorded IoDispatcher qualifier ties dispatcherProvider to the CoroutineDispatcher bound
 * under that qualifier rather than to any unqualified dispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class HomeUseCase_Factory implements Factory<HomeUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<NextBestActionUseCase> nextBestActionUseCaseProvider;

  /**
   * Stores the providers without resolving them, so no dependency is created until get is called.
   */
  public HomeUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<NextBestActionUseCase> nextBestActionUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.savedForLaterRepositoryProvider = savedForLaterRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.nextBestActionUseCaseProvider = nextBestActionUseCaseProvider;
  }

  @Override
  public HomeUseCase get() {
    // All four providers are resolved on every call. If one throws, the later ones are skipped and
    // no HomeUseCase is built.
    return newInstance(dispatcherProvider.get(), savedForLaterRepositoryProvider.get(), localDataSourceProvider.get(), nextBestActionUseCaseProvider.get());
  }

  public static HomeUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<NextBestActionUseCase> nextBestActionUseCaseProvider) {
    return new HomeUseCase_Factory(dispatcherProvider, savedForLaterRepositoryProvider, localDataSourceProvider, nextBestActionUseCaseProvider);
  }

  /**
   * Constructs the use case directly from resolved dependencies. The four parameter types all
   * differ, so a wrong argument order fails to compile.
   */
  public static HomeUseCase newInstance(CoroutineDispatcher dispatcher,
      ISavedForLaterRepository savedForLaterRepository, ILocalDataSource localDataSource,
      NextBestActionUseCase nextBestActionUseCase) {
    return new HomeUseCase(dispatcher, savedForLaterRepository, localDataSource, nextBestActionUseCase);
  }
}
