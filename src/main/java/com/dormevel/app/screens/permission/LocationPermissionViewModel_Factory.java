/*
 * Builds LocationPermissionViewModel instances from one shared-preferences repository provider.
 * create() stores the provider, and get() resolves the repository and passes it to newInstance(),
 * which calls the constructor. The factory holds no other state, so each get() yields a separate
 * view model that may share the same repository object, depending on what the provider returns.
 */
package com.dormevel.app.screens.permission;

import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationPermissionViewModel_Factory implements Factory<LocationPermissionViewModel> {
  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public LocationPermissionViewModel_Factory(
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public LocationPermissionViewModel get() {
    // The repository is fetched on every get() call, not once when the factory is created.
    return newInstance(sharedPreferencesRepositoryProvider.get());
  }

  public static LocationPermissionViewModel_Factory create(
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new LocationPermissionViewModel_Factory(sharedPreferencesRepositoryProvider);
  }

  /**
   * Constructs the view model directly from an existing repository, bypassing the provider.
   */
  public static LocationPermissionViewModel newInstance(
      ISharedPreferencesRepository sharedPreferencesRepository) {
    return new LocationPermissionViewModel(sharedPreferencesRepository);
  }
}
