/*
 * Builds SavedForLaterRepository by calling its constructor with a dispatcher, an
 * ISavedForLaterDataSource, the account local data source and a dialog repository. It takes the
 * same four inputs as the module's ISavedForLaterRepository factory but constructs the concrete
 * class directly. It has no null check, since a constructor call cannot yield null. Its metadata
 * names no qualifier, so the dispatcher requested here is the unqualified binding.
 */
package com.dormevel.app.data.savedforlater.remote;

import com.dormevel.app.common.core.appsession.IDialogRepository;
import com.dormevel.app.data.account.dao.ILocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedForLaterRepository_Factory implements Factory<SavedForLaterRepository> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ISavedForLaterDataSource> savedForLaterDataSourceProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<IDialogRepository> dialogRepositoryProvider;

  public SavedForLaterRepository_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISavedForLaterDataSource> savedForLaterDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<IDialogRepository> dialogRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.savedForLaterDataSourceProvider = savedForLaterDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
  }

  @Override
  public SavedForLaterRepository get() {
    // The four providers are asked left to right on every call, and each call returns a new
    // repository; a throwing provider stops the rest from being asked.
    return newInstance(dispatcherProvider.get(), savedForLaterDataSourceProvider.get(), localDataSourceProvider.get(), dialogRepositoryProvider.get());
  }

  public static SavedForLaterRepository_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISavedForLaterDataSource> savedForLaterDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<IDialogRepository> dialogRepositoryProvider) {
    return new SavedForLaterRepository_Factory(dispatcherProvider, savedForLaterDataSourceProvider, localDataSourceProvider, dialogRepositoryProvider);
  }

  /**
   * Argument order must match the SavedForLaterRepository constructor, because the parameters are
   * passed through unchanged.
   */
  public static SavedForLaterRepository newInstance(CoroutineDispatcher dispatcher,
      ISavedForLaterDataSource savedForLaterDataSource, ILocalDataSource localDataSource,
      IDialogRepository dialogRepository) {
    return new SavedForLaterRepository(dispatcher, savedForLaterDataSource, localDataSource, dialogRepository);
  }
}
