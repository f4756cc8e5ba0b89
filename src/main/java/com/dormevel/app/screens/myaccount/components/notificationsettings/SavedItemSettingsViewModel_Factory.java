/*
 * Builds SavedItemSettingsViewModel instances for the Dagger graph from nine injected providers,
 * one per constructor argument. The constructor and create only store the providers, and nothing
 * is resolved until get runs. get asks each provider for a value and passes all nine to
 * newInstance, which calls the view model constructor. newInstance is static, so a caller that
 * already holds the dependencies can build the view model without any providers.
 */
package com.dormevel.app.screens.myaccount.components.notificationsettings;

import androidx.lifecycle.SavedStateHandle;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.common.deeplink.DeepLinkManager;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.benefits.geofence.GeoFenceHelper;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository;
import com.dormevel.app.screens.permission.LocationPermissionHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope or qualifier is recorded, so the factory keeps no instance and each get call yields a
 * new view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavedItemSettingsViewModel_Factory implements Factory<SavedItemSettingsViewModel> {
  /**
   * Each provider field is final and set once by the constructor. It is read only inside get, so
   * no dependency is requested before a view model is.
   */
  public final Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider;

  public final Provider<DeepLinkManager> deepLinkManagerProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<GeoFenceHelper> geoFenceHelperProvider;

  public final Provider<LocationPermissionHelper> locationPermissionHelperProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Only stores the providers and calls none of them. A null provider is not checked here, so it
   * would surface as a NullPointerException the first time get runs.
   */
  public SavedItemSettingsViewModel_Factory(
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<GeoFenceHelper> geoFenceHelperProvider,
      Provider<LocationPermissionHelper> locationPermissionHelperProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedForLaterRepositoryProvider = savedForLaterRepositoryProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.geoFenceHelperProvider = geoFenceHelperProvider;
    this.locationPermissionHelperProvider = locationPermissionHelperProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SavedItemSettingsViewModel get() {
    // Each provider's get is called once per view model, left to right in constructor order.
    // Whether a repeated call hands back a shared or a fresh dependency depends on how that
    // provider was bound, not on this factory. If any provider throws, the exception reaches the
    // caller and no view model is created.
    return newInstance(savedForLaterRepositoryProvider.get(), deepLinkManagerProvider.get(), appSessionRepositoryProvider.get(), localDataSourceProvider.get(), sharedPreferencesRepositoryProvider.get(), geoFenceHelperProvider.get(), locationPermissionHelperProvider.get(), networkConnectivityServiceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it wraps the same nine providers without
   * resolving them.
   */
  public static SavedItemSettingsViewModel_Factory create(
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<GeoFenceHelper> geoFenceHelperProvider,
      Provider<LocationPermissionHelper> locationPermissionHelperProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SavedItemSettingsViewModel_Factory(savedForLaterRepositoryProvider, deepLinkManagerProvider, appSessionRepositoryProvider, localDataSourceProvider, sharedPreferencesRepositoryProvider, geoFenceHelperProvider, locationPermissionHelperProvider, networkConnectivityServiceProvider, savedStateHandleProvider);
  }

  /**
   * Takes already-resolved dependencies, so it performs no provider lookups. The nine parameter
   * types all differ, so passing them in the wrong order would not compile.
   */
  public static SavedItemSettingsViewModel newInstance(
      ISavedForLaterRepository savedForLaterRepository, DeepLinkManager deepLinkManager,
      IAppSessionRepository appSessionRepository, ILocalDataSource localDataSource,
      ISharedPreferencesRepository sharedPreferencesRepository,
      GeoFenceHelper geoFenceHelper, LocationPermissionHelper locationPermissionHelper,
      INetworkConnectivityService networkConnectivityService, SavedStateHandle savedStateHandle) {
    return new SavedItemSettingsViewModel(savedForLaterRepository, deepLinkManager, appSessionRepository, localDataSource, sharedPreferencesRepository, geoFenceHelper, locationPermissionHelper, networkConnectivityService, savedStateHandle);
  }
}
