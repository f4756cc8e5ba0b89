/*
 * Provides a PaymentTransactionDataSource by passing a PaymentTransactionService and an
 * ISecuredPreferencesRepository to
 * PaymentTransactionModule.INSTANCE.providePaymentTransactionDataSource. Both dependencies are
 * held as providers and resolved when get() runs, service first. The module's result is
 * null-checked before it is returned.
 */
package com.dormevel.app.data.join.di;

import com.dormevel.app.data.join.remote.PaymentTransactionDataSource;
import com.dormevel.app.data.join.remote.PaymentTransactionService;
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PaymentTransactionModule_ProvidePaymentTransactionDataSourceFactory implements Factory<PaymentTransactionDataSource> {
  public final Provider<PaymentTransactionService> serviceProvider;

  /**
   * Typed to the ISecuredPreferencesRepository interface, so the data source receives whatever
   * implementation is bound to it.
   */
  public final Provider<ISecuredPreferencesRepository> preferencesRepositoryProvider;

  public PaymentTransactionModule_ProvidePaymentTransactionDataSourceFactory(
      Provider<PaymentTransactionService> serviceProvider,
      Provider<ISecuredPreferencesRepository> preferencesRepositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public PaymentTransactionDataSource get() {
    // Each call resolves both providers again and calls the module method again; nothing is stored
    // between calls.
    return providePaymentTransactionDataSource(serviceProvider.get(), preferencesRepositoryProvider.get());
  }

  public static PaymentTransactionModule_ProvidePaymentTransactionDataSourceFactory create(
      Provider<PaymentTransactionService> serviceProvider,
      Provider<ISecuredPreferencesRepository> preferencesRepositoryProvider) {
    return new PaymentTransactionModule_ProvidePaymentTransactionDataSourceFactory(serviceProvider, preferencesRepositoryProvider);
  }

  public static PaymentTransactionDataSource providePaymentTransactionDataSource(
      PaymentTransactionService service, ISecuredPreferencesRepository preferencesRepository) {
    // A null from the module method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PaymentTransactionModule.INSTANCE.providePaymentTransactionDataSource(service, preferencesRepository));
  }
}
