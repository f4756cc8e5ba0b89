/*
 * Builds SyncGeoFenceUseCase from three injected sources: a saved-for-later repository, a
 * GeoFenceHelper and a LocalDataSource. The factory keeps one provider for each. get resolves them
 * in that order and passes them to newInstance, which calls the constructor. create wraps a set of
 * providers into a factory without building anything yet.
 */
package com.dormevel.app.data.benefits.geofence;

import com.dormevel.app.data.account.dao.LocalDataSource;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SyncGeoFenceUseCase_Factory implements Factory<SyncGeoFenceUseCase> {
  // Providers are held rather than values, so each dependency is resolved only when get runs, not
  // when the factory is made.
  public final Provider<ISavedForLaterRepository> repositoryProvider;

  public final Provider<GeoFenceHelper> helperProvider;

  public final Provider<LocalDataSource> sourceProvider;

  public SyncGeoFenceUseCase_Factory(Provider<ISavedForLaterRepository> repositoryProvider,
      Provider<GeoFenceHelper> helperProvider, Provider<LocalDataSource> sourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public SyncGeoFenceUseCase get() {
    // Every call resolves all three providers again and returns a new use case. Whether the
    // dependencies are shared between calls is decided by the providers, not here.
    return newInstance(repositoryProvider.get(), helperProvider.get(), sourceProvider.get());
  }

  public static SyncGeoFenceUseCase_Factory create(
      Provider<ISavedForLaterRepository> repositoryProvider,
      Provider<GeoFenceHelper> helperProvider, Provider<LocalDataSource> sourceProvider) {
    return new SyncGeoFenceUseCase_Factory(repositoryProvider, helperProvider, sourceProvider);
  }

  public static SyncGeoFenceUseCase newInstance(ISavedForLaterRepository repository,
      GeoFenceHelper helper, LocalDataSource source) {
    // Arguments go to the constructor in the same order: repository, helper, source.
    return new SyncGeoFenceUseCase(repository, helper, source);
  }
}
