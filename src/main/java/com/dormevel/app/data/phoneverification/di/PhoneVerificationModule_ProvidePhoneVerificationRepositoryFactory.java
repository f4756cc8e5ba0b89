/*
 * Builds an IPhoneVerificationRepository from a coroutine dispatcher and a
 * PhoneVerificationDataSource, each pulled from its provider and passed to
 * PhoneVerificationModule's repository method. The IoDispatcher qualifier recorded on the class
 * ties the dispatcher input to that particular binding. Nothing is cached here, so any singleton
 * reuse comes from scoping applied around the factory.
 */
package com.dormevel.app.data.phoneverification.di;

import com.dormevel.app.data.phoneverification.remote.IPhoneVerificationRepository;
import com.dormevel.app.data.phoneverification.remote.PhoneVerificationDataSource;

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
public final class PhoneVerificationModule_ProvidePhoneVerificationRepositoryFactory implements Factory<IPhoneVerificationRepository> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Typed to the concrete PhoneVerificationDataSource class rather than its interface, so the
   * graph must be able to supply that class itself.
   */
  public final Provider<PhoneVerificationDataSource> dataSourceProvider;

  public PhoneVerificationModule_ProvidePhoneVerificationRepositoryFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PhoneVerificationDataSource> dataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public IPhoneVerificationRepository get() {
    // Both providers are queried on each call, and the dispatcher goes first to match the order of
    // the module method's parameters.
    return providePhoneVerificationRepository(dispatcherProvider.get(), dataSourceProvider.get());
  }

  public static PhoneVerificationModule_ProvidePhoneVerificationRepositoryFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PhoneVerificationDataSource> dataSourceProvider) {
    return new PhoneVerificationModule_ProvidePhoneVerificationRepositoryFactory(dispatcherProvider, dataSourceProvider);
  }

  public static IPhoneVerificationRepository providePhoneVerificationRepository(
      CoroutineDispatcher dispatcher, PhoneVerificationDataSource dataSource) {
    // A null result from the module method becomes a NullPointerException here instead of being
    // handed to callers.
    return Preconditions.checkNotNullFromProvides(PhoneVerificationModule.INSTANCE.providePhoneVerificationRepository(dispatcher, dataSource));
  }
}
