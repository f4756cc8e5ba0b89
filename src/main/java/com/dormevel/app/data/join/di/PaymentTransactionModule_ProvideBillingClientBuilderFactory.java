/*
 * Provides a BillingClient.Builder to the dependency graph by delegating to
 * PaymentTransactionModule.INSTANCE.provideBillingClientBuilder with a Context taken from the
 * injected provider. The scope metadata records the binding as Singleton, and the qualifier
 * metadata records ApplicationContext for the Context it depends on. get() itself stores nothing,
 * so it resolves the Context and calls the module method again on every call.
 */
package com.dormevel.app.data.join.di;

import android.content.Context;

import com.android.billingclient.api.BillingClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata(
    "javax.inject.Singleton"
)
@QualifierMetadata(
    "dagger.hilt.android.qualifiers.ApplicationContext"
)
@DaggerGenerated
public final class PaymentTransactionModule_ProvideBillingClientBuilderFactory implements Factory<BillingClient.Builder> {
  public final Provider<Context> contextProvider;

  public PaymentTransactionModule_ProvideBillingClientBuilderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingClient.Builder get() {
    return provideBillingClientBuilder(contextProvider.get());
  }

  public static PaymentTransactionModule_ProvideBillingClientBuilderFactory create(
      Provider<Context> contextProvider) {
    return new PaymentTransactionModule_ProvideBillingClientBuilderFactory(contextProvider);
  }

  public static BillingClient.Builder provideBillingClientBuilder(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null builder never reaches callers.
    return Preconditions.checkNotNullFromProvides(PaymentTransactionModule.INSTANCE.provideBillingClientBuilder(context));
  }
}
