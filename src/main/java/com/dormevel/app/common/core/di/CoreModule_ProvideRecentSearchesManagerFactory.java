/*
 * Supplies RecentSearchesManager by passing the shared-preferences repository to CoreModule's
 * provide method. Control runs from get() to repositoryProvider.get(), then to
 * provideRecentSearchesManager and the module, with a non-null check on the way out. The factory
 * holds only the provider and keeps no instance, so anything that makes the singleton scope return
 * one instance lies outside this class.
 */
package com.dormevel.app.common.core.di;

import com.dormevel.app.common.core.utils.RecentSearchesManager;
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
public final class CoreModule_ProvideRecentSearchesManagerFactory implements Factory<RecentSearchesManager> {
  public final Provider<ISharedPreferencesRepository> repositoryProvider;

  public CoreModule_ProvideRecentSearchesManagerFactory(
      Provider<ISharedPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecentSearchesManager get() {
    // The repository is looked up again on every call, not cached from an earlier call.
    return provideRecentSearchesManager(repositoryProvider.get());
  }

  public static CoreModule_ProvideRecentSearchesManagerFactory create(
      Provider<ISharedPreferencesRepository> repositoryProvider) {
    return new CoreModule_ProvideRecentSearchesManagerFactory(repositoryProvider);
  }

  public static RecentSearchesManager provideRecentSearchesManager(
      ISharedPreferencesRepository repository) {
    // Turns a null module result into NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideRecentSearchesManager(repository));
  }
}
