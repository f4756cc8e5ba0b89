/*
 * Builds the AppUpdateManager binding from three dependencies: an app update repository, a shared
 * preferences repository and the DeepLinkManager. get() resolves each provider in that order and
 * passes the results to the core module's provideAppUpdateManager through the static method, which
 * throws if the module returns null. The scope metadata marks the binding Singleton, but the
 * factory itself rebuilds on every get().
 */
package com.dormevel.app.common.core.di;

import com.dormevel.app.common.core.appupdate.AppUpdateManager;
import com.dormevel.app.common.deeplink.DeepLinkManager;
import com.dormevel.app.data.appupdate.remote.IAppUpdateRepository;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  public final Provider<IAppUpdateRepository> repositoryProvider;

  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<DeepLinkManager> deepLinkManagerProvider;

  public CoreModule_ProvideAppUpdateManagerFactory(
      Provider<IAppUpdateRepository> repositoryProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  @Override
  public AppUpdateManager get() {
    // Providers are asked at call time, left to right, so each dependency is resolved only when an
    // AppUpdateManager is requested, not when the factory is created.
    return provideAppUpdateManager(repositoryProvider.get(), sharedPreferencesRepositoryProvider.get(), deepLinkManagerProvider.get());
  }

  public static CoreModule_ProvideAppUpdateManagerFactory create(
      Provider<IAppUpdateRepository> repositoryProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    return new CoreModule_ProvideAppUpdateManagerFactory(repositoryProvider, sharedPreferencesRepositoryProvider, deepLinkManagerProvider);
  }

  /**
   * This static entry point works with already-resolved arguments; the parameter order must match
   * the module method, since all three are passed straight through.
   */
  public static AppUpdateManager provideAppUpdateManager(IAppUpdateRepository repository,
      ISharedPreferencesRepository sharedPreferencesRepository, DeepLinkManager deepLinkManager) {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideAppUpdateManager(repository, sharedPreferencesRepository, deepLinkManager));
  }
}
