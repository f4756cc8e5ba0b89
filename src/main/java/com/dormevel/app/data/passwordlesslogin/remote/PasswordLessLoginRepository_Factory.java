/*
 * Creates PasswordLessLoginRepository objects from a data source provider and a coroutine
 * dispatcher provider. get resolves the data source, then the dispatcher, and passes them to
 * newInstance, which calls the constructor in that same order. Every call constructs a new
 * repository, and the class holds nothing but the two providers.
 */
package com.dormevel.app.data.passwordlesslogin.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordLessLoginRepository_Factory implements Factory<PasswordLessLoginRepository> {
  public final Provider<IPasswordLessLoginDataSource> dataSourceProvider;
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs. Dagger can therefore wire this
   * factory before the data source or dispatcher has been created.
   */
  public PasswordLessLoginRepository_Factory(Provider<IPasswordLessLoginDataSource> dataSourceProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PasswordLessLoginRepository get() {
    return newInstance(dataSourceProvider.get(), dispatcherProvider.get());
  }

  public static PasswordLessLoginRepository_Factory create(Provider<IPasswordLessLoginDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PasswordLessLoginRepository_Factory(dataSourceProvider, dispatcherProvider);
  }

  public static PasswordLessLoginRepository newInstance(IPasswordLessLoginDataSource dataSource,
      CoroutineDispatcher dispatcher) {
    return new PasswordLessLoginRepository(dataSource, dispatcher);
  }
}
