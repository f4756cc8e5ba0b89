/*
 * Builds SaveForLaterUseCase from a coroutine dispatcher, the saved-for-later repository, the
 * account local data source and a GeoFenceHelper. create captures the four providers, get resolves
 * them on each call, and newInstance passes them to the constructor in the same order. The scope
 * metadata is empty, so each get returns a separate SaveForLaterUseCase. The repository it
 * receives is whatever the ISavedForLaterRepository binding supplies.
 */
package com.dormevel.app.data.savedforlater.remote;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.benefits.geofence.GeoFenceHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class SaveForLaterUseCase_Factory implements Factory<SaveForLaterUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<GeoFenceHelper> geoFenceHelperProvider;

  public SaveForLaterUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<GeoFenceHelper> geoFenceHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.savedForLaterRepositoryProvider = savedForLaterRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.geoFenceHelperProvider = geoFenceHelperProvider;
  }

  @Override
  public SaveForLaterUseCase get() {
    // Resolution order follows the argument list, and an exception from any provider aborts
    // construction.
    return newInstance(dispatcherProvider.get(), savedForLaterRepositoryProvider.get(), localDataSourceProvider.get(), geoFenceHelperProvider.get());
  }

  public static SaveForLaterUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<GeoFenceHelper> geoFenceHelperProvider) {
    return new SaveForLaterUseCase_Factory(dispatcherProvider, savedForLaterRepositoryProvider, localDataSourceProvider, geoFenceHelperProvider);
  }

  public static SaveForLaterUseCase newInstance(CoroutineDispatcher dispatcher,
      ISavedForLaterRepository savedForLaterRepository, ILocalDataSource localDataSource,
      GeoFenceHelper geoFenceHelper) {
    return new SaveForLaterUseCase(dispatcher, savedForLaterRepository, localDataSource, geoFenceHelper);
  }
}
