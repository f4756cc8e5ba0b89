/*
 * Supplies TourStateManager from CoreModule, built on the shared-preferences repository. Each
 * get() resolves the repository provider and calls the module method, so the factory caches
 * nothing. The static provide method lets a caller skip the provider when it already holds a
 * repository.
 */
package com.dormevel.app.common.core.di;

import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.data.tour.TourStateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideTourStateManagerFactory implements Factory<TourStateManager> {
  /**
   * Stored at construction and resolved only when get() runs.
   */
  public final Provider<ISharedPreferencesRepository> repositoryProvider;

  public CoreModule_ProvideTourStateManagerFactory(
      Provider<ISharedPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TourStateManager get() {
    return provideTourStateManager(repositoryProvider.get());
  }

  public static CoreModule_ProvideTourStateManagerFactory create(
      Provider<ISharedPreferencesRepository> repositoryProvider) {
    return new CoreModule_ProvideTourStateManagerFactory(repositoryProvider);
  }

  public static TourStateManager provideTourStateManager(ISharedPreferencesRepository repository) {
    // checkNotNullFromProvides turns a null module result into NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideTourStateManager(repository));
  }
}
