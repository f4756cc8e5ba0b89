/*
 * Provides a PaymentConfirmationInfoService by giving the injected Retrofit instance to
 * PaymentTransactionModule.INSTANCE.providePaymentConfirmationService. get() resolves the Retrofit
 * provider, calls the module method and null-checks the result.
 */
package com.dormevel.app.data.join.di;

import com.dormevel.app.data.join.remote.PaymentConfirmationInfoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Records a Singleton scope and the ServicesAuthTokenRetrofit qualifier on the Retrofit
 * dependency.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.ServicesAuthTokenRetrofit")
@DaggerGenerated
public final class PaymentTransactionModule_ProvidePaymentConfirmationServiceFactory implements Factory<PaymentConfirmationInfoService> {
  public final Provider<Retrofit> retrofitProvider;

  public PaymentTransactionModule_ProvidePaymentConfirmationServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentConfirmationInfoService get() {
    return providePaymentConfirmationService(retrofitProvider.get());
  }

  public static PaymentTransactionModule_ProvidePaymentConfirmationServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PaymentTransactionModule_ProvidePaymentConfirmationServiceFactory(retrofitProvider);
  }

  public static PaymentConfirmationInfoService providePaymentConfirmationService(
      Retrofit retrofit) {
    // If the module method returns null, this throws a NullPointerException rather than returning
    // it.
    return Preconditions.checkNotNullFromProvides(PaymentTransactionModule.INSTANCE.providePaymentConfirmationService(retrofit));
  }
}
