/*
 * Turns an in-app purchase manager, the local account data source and a MeltaTecSdkManager into an
 * InAppPurchaseUseCase. get() pulls one value from each stored provider and hands all three to
 * newInstance, which calls the use case constructor.
 */
package com.dormevel.app.screens.join.paymentinformation.iap;

import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.join.remote.billing.InAppPurchaseManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Creates an InAppPurchaseUseCase from three providers. Nothing is cached here, so each get()
 * returns a new use case. The manager, data source and MeltaTecSdkManager inside it may still be
 * shared if their own bindings are.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InAppPurchaseUseCase_Factory implements Factory<InAppPurchaseUseCase> {
  public final Provider<InAppPurchaseManager> inAppPurchaseManagerProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider;

  // Only stores the providers and calls none of them, so building this factory creates no purchase
  // manager or data source.
  public InAppPurchaseUseCase_Factory(Provider<InAppPurchaseManager> inAppPurchaseManagerProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider) {
    this.inAppPurchaseManagerProvider = inAppPurchaseManagerProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.meltaTecSdkManagerProvider = meltaTecSdkManagerProvider;
  }

  @Override
  public InAppPurchaseUseCase get() {
    // Providers are read in the order manager, data source, SDK manager, matching the use case
    // constructor. A provider that throws stops the build.
    return newInstance(inAppPurchaseManagerProvider.get(), localDataSourceProvider.get(), meltaTecSdkManagerProvider.get());
  }

  // Static counterpart of the constructor, taking the same provider order.
  public static InAppPurchaseUseCase_Factory create(
      Provider<InAppPurchaseManager> inAppPurchaseManagerProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider) {
    return new InAppPurchaseUseCase_Factory(inAppPurchaseManagerProvider, localDataSourceProvider, meltaTecSdkManagerProvider);
  }

  // Accepts ready values, so the use case can be built from any objects of these types with no
  // providers. The three arguments go straight to the constructor in the same order.
  public static InAppPurchaseUseCase newInstance(InAppPurchaseManager inAppPurchaseManager,
      ILocalDataSource localDataSource, MeltaTecSdkManager meltaTecSdkManager) {
    return new InAppPurchaseUseCase(inAppPurchaseManager, localDataSource, meltaTecSdkManager);
  }
}
