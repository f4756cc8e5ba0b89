/*
 * Produces ServicesShareRepository objects from four providers: an IO-qualified coroutine
 * dispatcher, the services-share remote data source, the local data source and the secured
 * preferences repository. The qualifier metadata names IoDispatcher, so the dispatcher comes from
 * the binding marked with that qualifier rather than from an unqualified one. Providers are stored
 * as given and only read inside get(), which resolves all four afresh and passes them to
 * newInstance. The factory itself caches nothing.
 */
package com.dormevel.app.data.account.remote.servicesshare;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class ServicesShareRepository_Factory implements Factory<ServicesShareRepository> {
  /**
   * Provider for the IoDispatcher-qualified dispatcher. get() reads it before any of the other
   * three providers.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IServicesShareDataSource> servicesShareDataSourceProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider;

  public ServicesShareRepository_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IServicesShareDataSource> servicesShareDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.servicesShareDataSourceProvider = servicesShareDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.securedPreferencesRepositoryProvider = securedPreferencesRepositoryProvider;
  }

  @Override
  public ServicesShareRepository get() {
    // Providers are queried in parameter order, dispatcher first and secured preferences last. A
    // failure in any of them stops construction before the repository constructor runs.
    return newInstance(dispatcherProvider.get(), servicesShareDataSourceProvider.get(), localDataSourceProvider.get(), securedPreferencesRepositoryProvider.get());
  }

  public static ServicesShareRepository_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IServicesShareDataSource> servicesShareDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider) {
    return new ServicesShareRepository_Factory(dispatcherProvider, servicesShareDataSourceProvider, localDataSourceProvider, securedPreferencesRepositoryProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all four dependencies.
   */
  public static ServicesShareRepository newInstance(CoroutineDispatcher dispatcher,
      IServicesShareDataSource servicesShareDataSource, ILocalDataSource localDataSource,
      ISecuredPreferencesRepository securedPreferencesRepository) {
    return new ServicesShareRepository(dispatcher, servicesShareDataSource, localDataSource, securedPreferencesRepository);
  }
}
