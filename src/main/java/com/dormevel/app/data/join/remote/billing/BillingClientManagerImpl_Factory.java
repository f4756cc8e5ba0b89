/*
 * Supplies BillingClientManagerImpl objects to Dagger from a provider of BillingClient.Builder.
 * get() takes a builder from the provider on every call and hands it to newInstance, which calls
 * the constructor directly. Nothing is cached here, so each get() returns a new manager.
 */
package com.dormevel.app.data.join.remote.billing;

import com.android.billingclient.api.BillingClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingClientManagerImpl_Factory implements Factory<BillingClientManagerImpl> {
  public final Provider<BillingClient.Builder> builderProvider;

  public BillingClientManagerImpl_Factory(Provider<BillingClient.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public BillingClientManagerImpl get() {
    return newInstance(builderProvider.get());
  }

  public static BillingClientManagerImpl_Factory create(
      Provider<BillingClient.Builder> builderProvider) {
    return new BillingClientManagerImpl_Factory(builderProvider);
  }

  /**
   * This static path skips the provider. A caller that already holds a builder gets the same
   * construction get() would perform.
   */
  public static BillingClientManagerImpl newInstance(BillingClient.Builder builder) {
    return new BillingClientManagerImpl(builder);
  }
}
