/*
 * Builds a PhoneVerificationRepository through its constructor from a coroutine dispatcher and an
 * IPhoneVerificationDataSource, each taken from its provider. No scope or qualifier is recorded,
 * so every get call produces a new repository and queries both providers again.
 */
package com.dormevel.app.data.phoneverification.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneVerificationRepository_Factory implements Factory<PhoneVerificationRepository> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Typed to the interface, whereas the module's repository binding asks for the concrete data
   * source class.
   */
  public final Provider<IPhoneVerificationDataSource> dataSourceProvider;

  public PhoneVerificationRepository_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IPhoneVerificationDataSource> dataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PhoneVerificationRepository get() {
    return newInstance(dispatcherProvider.get(), dataSourceProvider.get());
  }

  public static PhoneVerificationRepository_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IPhoneVerificationDataSource> dataSourceProvider) {
    return new PhoneVerificationRepository_Factory(dispatcherProvider, dataSourceProvider);
  }

  public static PhoneVerificationRepository newInstance(CoroutineDispatcher dispatcher,
      IPhoneVerificationDataSource dataSource) {
    // Arguments go to the constructor in dispatcher, then data source order. The two types differ,
    // so swapping them would not compile.
    return new PhoneVerificationRepository(dispatcher, dataSource);
  }
}
