/*
 * Provides a PaymentConfirmationDataSource by handing a PaymentConfirmationInfoService to
 * PaymentTransactionModule.INSTANCE.providePaymentConfirmationDataSource. The service comes from
 * the injected provider at get() time, and the result is checked for null before it is returned.
 */
package com.dormevel.app.data.join.di;

import com.dormevel.app.data.join.remote.PaymentConfirmationDataSource;
import com.dormevel.app.data.join.remote.PaymentConfirmationInfoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records the binding as Singleton-scoped; the factory itself still calls the module method again
 * on each get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PaymentTransactionModule_ProvidePaymentConfirmationDataSourceFactory implements Factory<PaymentConfirmationDataSource> {
  public final Provider<PaymentConfirmationInfoService> infoServiceProvider;

  public PaymentTransactionModule_ProvidePaymentConfirmationDataSourceFactory(
      Provider<PaymentConfirmationInfoService> infoServiceProvider) {
    this.infoServiceProvider = infoServiceProvider;
  }

  @Override
  public PaymentConfirmationDataSource get() {
    return providePaymentConfirmationDataSource(infoServiceProvider.get());
  }

  public static PaymentTransactionModule_ProvidePaymentConfirmationDataSourceFactory create(
      Provider<PaymentConfirmationInfoService> infoServiceProvider) {
    return new PaymentTransactionModule_ProvidePaymentConfirmationDataSourceFactory(infoServiceProvider);
  }

  public static PaymentConfirmationDataSource providePaymentConfirmationDataSource(
      PaymentConfirmationInfoService infoService) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(PaymentTransactionModule.INSTANCE.providePaymentConfirmationDataSource(infoService));
  }
}
