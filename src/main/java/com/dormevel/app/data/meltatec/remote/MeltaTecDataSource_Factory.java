/*
 * Builds MeltaTecDataSource objects directly through their constructor from a single
 * INoTokenServicesShareService provider. create() wraps the provider, and get() resolves it on
 * each call before delegating to newInstance.
 */
package com.dormevel.app.data.meltatec.remote;

import com.dormevel.app.data.account.remote.servicesshare.INoTokenServicesShareService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: every get() builds a new MeltaTecDataSource around the current no-token service.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeltaTecDataSource_Factory implements Factory<MeltaTecDataSource> {
  public final Provider<INoTokenServicesShareService> noTokenServiceProvider;

  public MeltaTecDataSource_Factory(Provider<INoTokenServicesShareService> noTokenServiceProvider) {
    this.noTokenServiceProvider = noTokenServiceProvider;
  }

  @Override
  public MeltaTecDataSource get() {
    // The service is looked up inside get() rather than in the constructor, so it is resolved only
    // when a data source is requested.
    return newInstance(noTokenServiceProvider.get());
  }

  public static MeltaTecDataSource_Factory create(
      Provider<INoTokenServicesShareService> noTokenServiceProvider) {
    return new MeltaTecDataSource_Factory(noTokenServiceProvider);
  }

  /**
   * Direct constructor path for callers that already hold the service.
   */
  public static MeltaTecDataSource newInstance(INoTokenServicesShareService noTokenService) {
    return new MeltaTecDataSource(noTokenService);
  }
}
