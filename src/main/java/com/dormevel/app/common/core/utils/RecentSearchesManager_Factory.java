/*
 * Supplies RecentSearchesManager objects built around a preferences repository taken from
 * repositoryProvider.
 */
package com.dormevel.app.common.core.utils;

import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecentSearchesManager_Factory implements Factory<RecentSearchesManager> {
  /**
   * Kept as a Provider so the repository is looked up on each get instead of when the factory is
   * built.
   */
  public final Provider<ISharedPreferencesRepository> repositoryProvider;

  public RecentSearchesManager_Factory(
      Provider<ISharedPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecentSearchesManager get() {
    // Returns a new manager on each call; any state shared between instances can come only through
    // the repository they are handed.
    return newInstance(repositoryProvider.get());
  }

  public static RecentSearchesManager_Factory create(
      Provider<ISharedPreferencesRepository> repositoryProvider) {
    return new RecentSearchesManager_Factory(repositoryProvider);
  }

  public static RecentSearchesManager newInstance(ISharedPreferencesRepository repository) {
    return new RecentSearchesManager(repository);
  }
}
