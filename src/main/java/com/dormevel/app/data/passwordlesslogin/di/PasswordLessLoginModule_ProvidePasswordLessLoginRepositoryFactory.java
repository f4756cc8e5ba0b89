/*
 * Lets Dagger obtain an IPasswordLessLoginRepository from PasswordLessLoginModule. The factory
 * holds providers for the data source and the coroutine dispatcher. get resolves both, data source
 * first, and passes them to the module's providePasswordLessLoginRepository, whose result must be
 * non-null. The annotations record Singleton scope and the IoDispatcher qualifier name for Dagger.
 * Nothing in this class reads them, and it keeps no repository between calls.
 */
package com.dormevel.app.data.passwordlesslogin.di;

import com.dormevel.app.data.passwordlesslogin.remote.IPasswordLessLoginDataSource;
import com.dormevel.app.data.passwordlesslogin.remote.IPasswordLessLoginRepository;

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
public final class PasswordLessLoginModule_ProvidePasswordLessLoginRepositoryFactory implements Factory<IPasswordLessLoginRepository> {
  public final Provider<IPasswordLessLoginDataSource> dataSourceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public PasswordLessLoginModule_ProvidePasswordLessLoginRepositoryFactory(
      Provider<IPasswordLessLoginDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public IPasswordLessLoginRepository get() {
    // The order is data source, then dispatcher, matching the module method's parameters.
    // NewsRepository's factory uses the reverse order.
    return providePasswordLessLoginRepository(dataSourceProvider.get(), dispatcherProvider.get());
  }

  public static PasswordLessLoginModule_ProvidePasswordLessLoginRepositoryFactory create(
      Provider<IPasswordLessLoginDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PasswordLessLoginModule_ProvidePasswordLessLoginRepositoryFactory(dataSourceProvider, dispatcherProvider);
  }

  public static IPasswordLessLoginRepository providePasswordLessLoginRepository(
      IPasswordLessLoginDataSource dataSource, CoroutineDispatcher dispatcher) {
    // If the module returns null, a NullPointerException is raised here. The null is never handed
    // on to consumers such as the use case factory, which takes an IPasswordLessLoginRepository
    // provider.
    return Preconditions.checkNotNullFromProvides(PasswordLessLoginModule.INSTANCE.providePasswordLessLoginRepository(
        dataSource,
        dispatcher));
  }
}
