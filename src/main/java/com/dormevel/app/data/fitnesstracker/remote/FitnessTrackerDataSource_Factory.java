/*
 * Builds FitnessTrackerDataSource directly through its constructor, from an auth-token services
 * share service and a no-token one. The providers are stored at construction and read once each
 * per get(), auth-token first, then passed to newInstance. Unlike the module factory for the
 * interface type, no scope is recorded and no null check is made. Every get() yields a new object.
 */
package com.dormevel.app.data.fitnesstracker.remote;

import com.dormevel.app.data.account.remote.servicesshare.IAuthTokenServicesShareService;
import com.dormevel.app.data.account.remote.servicesshare.INoTokenServicesShareService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FitnessTrackerDataSource_Factory implements Factory<FitnessTrackerDataSource> {
  public final Provider<IAuthTokenServicesShareService> authTokenServicesShareServiceProvider;

  public final Provider<INoTokenServicesShareService> noTokenServicesShareServiceProvider;

  public FitnessTrackerDataSource_Factory(
      Provider<IAuthTokenServicesShareService> authTokenServicesShareServiceProvider,
      Provider<INoTokenServicesShareService> noTokenServicesShareServiceProvider) {
    this.authTokenServicesShareServiceProvider = authTokenServicesShareServiceProvider;
    this.noTokenServicesShareServiceProvider = noTokenServicesShareServiceProvider;
  }

  @Override
  public FitnessTrackerDataSource get() {
    return newInstance(authTokenServicesShareServiceProvider.get(), noTokenServicesShareServiceProvider.get());
  }

  public static FitnessTrackerDataSource_Factory create(
      Provider<IAuthTokenServicesShareService> authTokenServicesShareServiceProvider,
      Provider<INoTokenServicesShareService> noTokenServicesShareServiceProvider) {
    return new FitnessTrackerDataSource_Factory(authTokenServicesShareServiceProvider, noTokenServicesShareServiceProvider);
  }

  public static FitnessTrackerDataSource newInstance(
      IAuthTokenServicesShareService authTokenServicesShareService,
      INoTokenServicesShareService noTokenServicesShareService) {
    // newInstance is static, so a caller with both services in hand can skip providers entirely.
    // The arguments reach the constructor in the same order get() reads them.
    return new FitnessTrackerDataSource(authTokenServicesShareService, noTokenServicesShareService);
  }
}
