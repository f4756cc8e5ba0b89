/*
 * Supplies GlobalSearchDataSource objects for Dagger from a single ICoveoService provider; get()
 * resolves that provider and passes the service to newInstance, which constructs a new data source
 * on every call.
 */
package com.dormevel.app.data.globalsearch.remote;

import com.dormevel.app.data.account.remote.coveo.ICoveoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlobalSearchDataSource_Factory implements Factory<GlobalSearchDataSource> {
  public final Provider<ICoveoService> coveoServiceProvider;

  public GlobalSearchDataSource_Factory(Provider<ICoveoService> coveoServiceProvider) {
    this.coveoServiceProvider = coveoServiceProvider;
  }

  @Override
  public GlobalSearchDataSource get() {
    return newInstance(coveoServiceProvider.get());
  }

  /**
   * Only wraps the provider; no service is requested until get() runs.
   */
  public static GlobalSearchDataSource_Factory create(
      Provider<ICoveoService> coveoServiceProvider) {
    return new GlobalSearchDataSource_Factory(coveoServiceProvider);
  }

  public static GlobalSearchDataSource newInstance(ICoveoService coveoService) {
    return new GlobalSearchDataSource(coveoService);
  }
}
