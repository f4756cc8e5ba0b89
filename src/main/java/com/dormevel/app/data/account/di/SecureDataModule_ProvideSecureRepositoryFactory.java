/*
 * Builds the ISecureRepository from three inputs: a coroutine dispatcher, the secure remote data
 * source and the local data source. get() resolves all three Providers in that order and hands
 * them to SecureDataModule.INSTANCE through the static method. That method throws if the module
 * returns null. No result is kept, so every get() asks the module afresh, and each create() call
 * yields a new factory that holds the providers it was given.
 */
package com.dormevel.app.data.account.di;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.account.remote.secure.ISecureDataSource;
import com.dormevel.app.data.account.remote.secure.ISecureRepository;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecureDataModule_ProvideSecureRepositoryFactory implements Factory<ISecureRepository> {
  // Not resolved in the constructor; the dispatcher is obtained only when get() runs.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ISecureDataSource> secureDataSourceProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public SecureDataModule_ProvideSecureRepositoryFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISecureDataSource> secureDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.secureDataSourceProvider = secureDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ISecureRepository get() {
    return provideSecureRepository(dispatcherProvider.get(), secureDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static SecureDataModule_ProvideSecureRepositoryFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISecureDataSource> secureDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new SecureDataModule_ProvideSecureRepositoryFactory(dispatcherProvider, secureDataSourceProvider, localDataSourceProvider);
  }

  public static ISecureRepository provideSecureRepository(CoroutineDispatcher dispatcher,
      ISecureDataSource secureDataSource, ILocalDataSource localDataSource) {
    // Parameter order follows the module method. The three types differ, so a mix-up fails to
    // compile instead of failing at run time.
    return Preconditions.checkNotNullFromProvides(SecureDataModule.INSTANCE.provideSecureRepository(dispatcher, secureDataSource, localDataSource));
  }
}
