/*
 * Builds AppUpdateManager objects for Dagger from three providers: a remote update repository, a
 * shared preferences repository and a DeepLinkManager. The constructor and create() only store the
 * providers, and get() resolves them and passes the values to newInstance(), which calls the
 * manager constructor. The first two dependencies are typed by interfaces, so the manager receives
 * whatever implementations the graph binds to them.
 */
package com.dormevel.app.common.core.appupdate;

import com.dormevel.app.common.deeplink.DeepLinkManager;
import com.dormevel.app.data.appupdate.remote.IAppUpdateRepository;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppUpdateManager_Factory implements Factory<AppUpdateManager> {
  public final Provider<IAppUpdateRepository> appUpdateRepositoryProvider;

  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<DeepLinkManager> deepLinkManagerProvider;

  /**
   * No provider is called here, so constructing the factory builds none of the update repository,
   * the preferences or the deep link manager.
   */
  public AppUpdateManager_Factory(Provider<IAppUpdateRepository> appUpdateRepositoryProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    this.appUpdateRepositoryProvider = appUpdateRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  @Override
  public AppUpdateManager get() {
    // Resolves the update repository, then the preferences, then the deep link manager, and builds
    // a new manager on each call.
    return newInstance(appUpdateRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get(), deepLinkManagerProvider.get());
  }

  public static AppUpdateManager_Factory create(
      Provider<IAppUpdateRepository> appUpdateRepositoryProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    return new AppUpdateManager_Factory(appUpdateRepositoryProvider, sharedPreferencesRepositoryProvider, deepLinkManagerProvider);
  }

  public static AppUpdateManager newInstance(IAppUpdateRepository appUpdateRepository,
      ISharedPreferencesRepository sharedPreferencesRepository,
      DeepLinkManager deepLinkManager) {
    return new AppUpdateManager(appUpdateRepository, sharedPreferencesRepository, deepLinkManager);
  }
}
