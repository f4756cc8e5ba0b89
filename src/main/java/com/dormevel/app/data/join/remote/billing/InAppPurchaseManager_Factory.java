/*
 * Supplies InAppPurchaseManager objects to Dagger from two providers: one for
 * PaymentTransactionRepository and one for BillingClientManager. get() resolves both and passes
 * them to newInstance, which calls the constructor with the repository first and the manager
 * second. The factory holds only the providers and keeps no manager between calls.
 */
package com.dormevel.app.data.join.remote.billing;

import com.dormevel.app.data.join.remote.PaymentTransactionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppPurchaseManager_Factory implements Factory<InAppPurchaseManager> {
  public final Provider<PaymentTransactionRepository> repositoryProvider;

  public final Provider<BillingClientManager> managerProvider;

  public InAppPurchaseManager_Factory(Provider<PaymentTransactionRepository> repositoryProvider,
      Provider<BillingClientManager> managerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public InAppPurchaseManager get() {
    // Java evaluates the arguments left to right, so the repository is resolved before the
    // manager. Each call asks both providers again, so whether instances are shared depends on
    // those providers.
    return newInstance(repositoryProvider.get(), managerProvider.get());
  }

  public static InAppPurchaseManager_Factory create(
      Provider<PaymentTransactionRepository> repositoryProvider,
      Provider<BillingClientManager> managerProvider) {
    return new InAppPurchaseManager_Factory(repositoryProvider, managerProvider);
  }

  public static InAppPurchaseManager newInstance(PaymentTransactionRepository repository,
      BillingClientManager manager) {
    return new InAppPurchaseManager(repository, manager);
  }
}
