/*
 * Provides a PaymentConfirmationRepository by combining a CoroutineDispatcher and a
 * PaymentConfirmationDataSource in
 * PaymentTransactionModule.INSTANCE.providePaymentConfirmationRepository. Both dependencies are
 * stored as providers and resolved only when get() runs, dispatcher first. The result passes a
 * null check before it is returned.
 */
package com.dormevel.app.data.join.di;

import com.dormevel.app.data.join.remote.PaymentConfirmationDataSource;
import com.dormevel.app.data.join.remote.PaymentConfirmationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Scope metadata marks the binding Singleton, and qualifier metadata records IoDispatcher, the
 * qualifier on the CoroutineDispatcher this binding asks for.
 */
@ScopeMetadata(
    "javax.inject.Singleton"
)
@QualifierMetadata(
    "com.dormevel.app.common.core.di.IoDispatcher"
)
@DaggerGenerated
public final class PaymentTransactionModule_ProvidePaymentConfirmationRepositoryFactory implements Factory<PaymentConfirmationRepository> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<PaymentConfirmationDataSource> dataSourceProvider;

  public PaymentTransactionModule_ProvidePaymentConfirmationRepositoryFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PaymentConfirmationDataSource> dataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PaymentConfirmationRepository get() {
    // Resolves a fresh pair of dependencies on each call; the factory keeps no previous result.
    return providePaymentConfirmationRepository(dispatcherProvider.get(), dataSourceProvider.get());
  }

  public static PaymentTransactionModule_ProvidePaymentConfirmationRepositoryFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PaymentConfirmationDataSource> dataSourceProvider) {
    return new PaymentTransactionModule_ProvidePaymentConfirmationRepositoryFactory(dispatcherProvider, dataSourceProvider);
  }

  public static PaymentConfirmationRepository providePaymentConfirmationRepository(
      CoroutineDispatcher dispatcher, PaymentConfirmationDataSource dataSource) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so callers
    // never receive a null repository.
    return Preconditions.checkNotNullFromProvides(PaymentTransactionModule.INSTANCE.providePaymentConfirmationRepository(dispatcher, dataSource));
  }
}
