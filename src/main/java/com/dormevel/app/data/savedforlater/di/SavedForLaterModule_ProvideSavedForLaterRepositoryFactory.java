/*
 * Produces the ISavedForLaterRepository binding declared in SavedForLaterModule from four inputs:
 * a coroutine dispatcher, the saved-for-later data source, the account local data source and a
 * dialog repository. get resolves them and routes them through the static
 * provideSavedForLaterRepository, which delegates to SavedForLaterModule.INSTANCE and rejects a
 * null result. The module, not this class, chooses the concrete repository type, and the Singleton
 * scope metadata leaves caching to the component.
 */
package com.dormevel.app.data.savedforlater.di;

import com.dormevel.app.common.core.appsession.IDialogRepository;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterDataSource;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository;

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
public final class SavedForLaterModule_ProvideSavedForLaterRepositoryFactory implements Factory<ISavedForLaterRepository> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ISavedForLaterDataSource> savedForLaterDataSourceProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<IDialogRepository> dialogRepositoryProvider;

  public SavedForLaterModule_ProvideSavedForLaterRepositoryFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISavedForLaterDataSource> savedForLaterDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<IDialogRepository> dialogRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.savedForLaterDataSourceProvider = savedForLaterDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
  }

  @Override
  public ISavedForLaterRepository get() {
    // Arguments are resolved left to right, so an exception from an earlier provider prevents the
    // later ones from being asked.
    return provideSavedForLaterRepository(dispatcherProvider.get(), savedForLaterDataSourceProvider.get(), localDataSourceProvider.get(), dialogRepositoryProvider.get());
  }

  public static SavedForLaterModule_ProvideSavedForLaterRepositoryFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISavedForLaterDataSource> savedForLaterDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<IDialogRepository> dialogRepositoryProvider) {
    return new SavedForLaterModule_ProvideSavedForLaterRepositoryFactory(dispatcherProvider, savedForLaterDataSourceProvider, localDataSourceProvider, dialogRepositoryProvider);
  }

  public static ISavedForLaterRepository provideSavedForLaterRepository(
      CoroutineDispatcher dispatcher, ISavedForLaterDataSource savedForLaterDataSource,
      ILocalDataSource localDataSource, IDialogRepository dialogRepository) {
    // A null from the module method raises NullPointerException here rather than handing null to
    // consumers of the repository.
    return Preconditions.checkNotNullFromProvides(SavedForLaterModule.INSTANCE.provideSavedForLaterRepository(dispatcher, savedForLaterDataSource, localDataSource, dialogRepository));
  }
}
