/*
 * Produces the IServicesShareRepository binding from four inputs: an IO-qualified coroutine
 * dispatcher, a remote services-share data source, a local data source and secured preferences.
 * The constructor and create only store providers, so nothing is resolved until get runs. get
 * resolves the four in parameter order and forwards them through the static
 * provideAccountRepository to AccountDataModule.INSTANCE, and a null result is rejected there.
 */
package com.dormevel.app.data.account.di;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareDataSource;
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository;
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class AccountDataModule_ProvideAccountRepositoryFactory implements Factory<IServicesShareRepository> {
  /**
   * The IoDispatcher qualifier recorded on the class applies to this input, so it must be bound
   * under that qualifier and not as a plain CoroutineDispatcher.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IServicesShareDataSource> servicesShareDataSourceProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider;

  public AccountDataModule_ProvideAccountRepositoryFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IServicesShareDataSource> servicesShareDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.servicesShareDataSourceProvider = servicesShareDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.securedPreferencesRepositoryProvider = securedPreferencesRepositoryProvider;
  }

  @Override
  public IServicesShareRepository get() {
    // Dispatcher first, then the remote source, the local source and the secured preferences; an
    // exception from any provider stops the call before the module runs.
    return provideAccountRepository(dispatcherProvider.get(), servicesShareDataSourceProvider.get(), localDataSourceProvider.get(), securedPreferencesRepositoryProvider.get());
  }

  public static AccountDataModule_ProvideAccountRepositoryFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IServicesShareDataSource> servicesShareDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider) {
    return new AccountDataModule_ProvideAccountRepositoryFactory(dispatcherProvider, servicesShareDataSourceProvider, localDataSourceProvider, securedPreferencesRepositoryProvider);
  }

  public static IServicesShareRepository provideAccountRepository(CoroutineDispatcher dispatcher,
      IServicesShareDataSource servicesShareDataSource, ILocalDataSource localDataSource,
      ISecuredPreferencesRepository securedPreferencesRepository) {
    // Callers with concrete objects can use this method and skip the providers, and they get the
    // same NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AccountDataModule.INSTANCE.provideAccountRepository(dispatcher, servicesShareDataSource, localDataSource, securedPreferencesRepository));
  }
}
