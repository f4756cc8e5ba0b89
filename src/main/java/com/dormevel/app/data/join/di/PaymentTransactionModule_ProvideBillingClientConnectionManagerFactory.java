/*
 * Turns a BillingClient.Builder into a BillingClientManager by calling
 * PaymentTransactionModule.INSTANCE.provideBillingClientConnectionManager. The builder is resolved
 * from its provider each time get() runs, and the static provideBillingClientConnectionManager
 * method lets callers pass an already resolved builder directly.
 */
package com.dormevel.app.data.join.di;

import com.dormevel.app.data.join.remote.billing.BillingClientManager;
import com.android.billingclient.api.BillingClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata is empty, so no scope is recorded for this binding, unlike the
 * Singleton-scoped bindings beside it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentTransactionModule_ProvideBillingClientConnectionManagerFactory implements Factory<BillingClientManager> {
  public final Provider<BillingClient.Builder> billingClientBuilderProvider;

  public PaymentTransactionModule_ProvideBillingClientConnectionManagerFactory(
      Provider<BillingClient.Builder> billingClientBuilderProvider) {
    this.billingClientBuilderProvider = billingClientBuilderProvider;
  }

  @Override
  public BillingClientManager get() {
    return provideBillingClientConnectionManager(billingClientBuilderProvider.get());
  }

  public static PaymentTransactionModule_ProvideBillingClientConnectionManagerFactory create(
      Provider<BillingClient.Builder> billingClientBuilderProvider) {
    return new PaymentTransactionModule_ProvideBillingClientConnectionManagerFactory(billingClientBuilderProvider);
  }

  public static BillingClientManager provideBillingClientConnectionManager(
      BillingClient.Builder billingClientBuilder) {
    // If the module method returns null, this throws a NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(PaymentTransactionModule.INSTANCE.provideBillingClientConnectionManager(billingClientBuilder));
  }
}
