/*
 * Provides a PaymentTransactionService by passing the injected Retrofit instance to
 * PaymentTransactionModule.INSTANCE.providePaymentTransactionsService. get() resolves the
 * provider, calls the module method and null-checks the result.
 */
package com.dormevel.app.data.join.di;

import com.dormevel.app.data.join.remote.PaymentTransactionService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Records Singleton scope and the ServicesAuthTokenRetrofit qualifier on the Retrofit dependency.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.ServicesAuthTokenRetrofit")
@DaggerGenerated
public final class PaymentTransactionModule_ProvidePaymentTransactionsServiceFactory implements Factory<PaymentTransactionService> {
  public final Provider<Retrofit> retrofitProvider;

  public PaymentTransactionModule_ProvidePaymentTransactionsServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentTransactionService get() {
    return providePaymentTransactionsService(retrofitProvider.get());
  }

  public static PaymentTransactionModule_ProvidePaymentTransactionsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PaymentTransactionModule_ProvidePaymentTransactionsServiceFactory(retrofitProvider);
  }

  public static PaymentTransactionService providePaymentTransactionsService(Retrofit retrofit) {
    // A null return from the module method is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PaymentTransactionModule.INSTANCE.providePaymentTransactionsService(retrofit));
  }
}
