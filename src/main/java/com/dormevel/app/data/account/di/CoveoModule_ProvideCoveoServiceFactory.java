/*
 * Supplies the ICoveoService binding from a Retrofit qualified as CoveoRetrofit, a different
 * binding from the AarpNoTokenRetrofit one that the Aarp and Aem service factories use. get
 * resolves that Retrofit on each call and hands it to CoveoModule.INSTANCE. A null from the module
 * becomes a NullPointerException in checkNotNullFromProvides.
 */
package com.dormevel.app.data.account.di;

import com.dormevel.app.data.account.remote.coveo.ICoveoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.CoveoRetrofit")
@DaggerGenerated
public final class CoveoModule_ProvideCoveoServiceFactory implements Factory<ICoveoService> {
  public final Provider<Retrofit> retrofitProvider;

  public CoveoModule_ProvideCoveoServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ICoveoService get() {
    // No Retrofit is stored here, so a change to its binding affects the next get.
    return provideCoveoService(retrofitProvider.get());
  }

  public static CoveoModule_ProvideCoveoServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CoveoModule_ProvideCoveoServiceFactory(retrofitProvider);
  }

  public static ICoveoService provideCoveoService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(CoveoModule.INSTANCE.provideCoveoService(retrofit));
  }
}
