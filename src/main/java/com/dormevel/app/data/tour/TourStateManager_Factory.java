/*
 * Supplies TourStateManager instances, each wrapping the ISharedPreferencesRepository obtained
 * from the held Provider when get() runs. create() and newInstance() are the static ways to build
 * the factory or the manager directly.
 */
package com.dormevel.app.data.tour;

import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TourStateManager_Factory implements Factory<TourStateManager> {
  public final Provider<ISharedPreferencesRepository> repositoryProvider;

  public TourStateManager_Factory(Provider<ISharedPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TourStateManager get() {
    // The repository is fetched on each call, so each manager receives whatever instance the
    // Provider hands out at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static TourStateManager_Factory create(
      Provider<ISharedPreferencesRepository> repositoryProvider) {
    return new TourStateManager_Factory(repositoryProvider);
  }

  public static TourStateManager newInstance(ISharedPreferencesRepository repository) {
    return new TourStateManager(repository);
  }
}
