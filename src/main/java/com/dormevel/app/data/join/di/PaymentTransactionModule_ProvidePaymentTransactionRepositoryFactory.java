/*
 * Provides a PaymentTransactionRepository from a CoroutineDispatcher and a
 * PaymentTransactionDataSource through
 * PaymentTransactionModule.INSTANCE.providePaymentTransactionRepository. The providers are stored
 * at construction and resolved in get(), dispatcher first. The result passes a null check before
 * it is returned.
 */
package com.dormevel.app.data.join.di;

import com.dormevel.app.data.join.remote.PaymentTransactionDataSource;
import com.dormevel.app.data.join.remote.PaymentTransactionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Singleton scope and the IoDispatcher qualifier on the CoroutineDispatcher dependency are
 * recorded as metadata.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class PaymentTransactionModule_ProvidePaymentTransactionRepositoryFactory implements Factory<PaymentTransactionRepository> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<PaymentTransactionDataSource> dataSourceProvider;

  public PaymentTransactionModule_ProvidePaymentTransactionRepositoryFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PaymentTransactionDataSource> dataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PaymentTransactionRepository get() {
    // No caching happens in the factory; each get() resolves both dependencies and calls the
    // module method again.
    return providePaymentTransactionRepository(dispatcherProvider.get(), dataSourceProvider.get());
  }

  public static PaymentTransactionModule_ProvidePaymentTransactionRepositoryFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PaymentTransactionDataSource> dataSourceProvider) {
    return new PaymentTransactionModule_ProvidePaymentTransactionRepositoryFactory(dispatcherProvider, dataSourceProvider);
  }

  public static PaymentTransactionRepository providePaymentTransactionRepository(
      CoroutineDispatcher dispatcher, PaymentTransactionDataSource paymentTransactionDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(PaymentTransactionModule.INSTANCE.providePaymentTransactionRepository(dispatcher, paymentTransactionDataSource));
  }
}
