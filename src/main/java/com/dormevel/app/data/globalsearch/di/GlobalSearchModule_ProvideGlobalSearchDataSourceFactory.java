/*
 * Supplies an IGlobalSearchDataSource by passing the ICoveoService from coveoServiceProvider to
 * GlobalSearchModule.INSTANCE.provideGlobalSearchDataSource. Each get() fetches the service anew,
 * and the module's result is null-checked before it is returned.
 */
package com.dormevel.app.data.globalsearch.di;

import com.dormevel.app.data.account.remote.coveo.ICoveoService;
import com.dormevel.app.data.globalsearch.remote.IGlobalSearchDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GlobalSearchModule_ProvideGlobalSearchDataSourceFactory implements Factory<IGlobalSearchDataSource> {
  /**
   * The Coveo service is the data source's only dependency here, and it is read from the provider
   * at get() time.
   */
  public final Provider<ICoveoService> coveoServiceProvider;

  public GlobalSearchModule_ProvideGlobalSearchDataSourceFactory(
      Provider<ICoveoService> coveoServiceProvider) {
    this.coveoServiceProvider = coveoServiceProvider;
  }

  @Override
  public IGlobalSearchDataSource get() {
    return provideGlobalSearchDataSource(coveoServiceProvider.get());
  }

  public static GlobalSearchModule_ProvideGlobalSearchDataSourceFactory create(
      Provider<ICoveoService> coveoServiceProvider) {
    return new GlobalSearchModule_ProvideGlobalSearchDataSourceFactory(coveoServiceProvider);
  }

  public static IGlobalSearchDataSource provideGlobalSearchDataSource(ICoveoService coveoService) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(GlobalSearchModule.INSTANCE.provideGlobalSearchDataSource(coveoService));
  }
}
