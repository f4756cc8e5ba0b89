/*
 * Supplies an IOneTrustSessionRepository that CoreModule builds from the shared-preferences
 * repository. The factory stores only the repository provider. Each get() reads that provider and
 * calls the module method. The static provide method can also be called directly with a repository
 * that is already resolved. The qualifier metadata is empty, so the unqualified
 * ISharedPreferencesRepository binding is used.
 */
package com.dormevel.app.common.core.di;

import com.dormevel.app.common.core.appsession.IOneTrustSessionRepository;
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
public final class CoreModule_ProvideOneTrustSessionRepositoryFactory implements Factory<IOneTrustSessionRepository> {
  /**
   * Resolved lazily inside get(), never in the constructor.
   */
  public final Provider<ISharedPreferencesRepository> repositoryProvider;

  public CoreModule_ProvideOneTrustSessionRepositoryFactory(
      Provider<ISharedPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IOneTrustSessionRepository get() {
    // A new repository lookup happens on every call, so this class shares no state between calls.
    return provideOneTrustSessionRepository(repositoryProvider.get());
  }

  public static CoreModule_ProvideOneTrustSessionRepositoryFactory create(
      Provider<ISharedPreferencesRepository> repositoryProvider) {
    return new CoreModule_ProvideOneTrustSessionRepositoryFactory(repositoryProvider);
  }

  public static IOneTrustSessionRepository provideOneTrustSessionRepository(
      ISharedPreferencesRepository repository) {
    // Raises NullPointerException instead of returning a null module result.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideOneTrustSessionRepository(repository));
  }
}
