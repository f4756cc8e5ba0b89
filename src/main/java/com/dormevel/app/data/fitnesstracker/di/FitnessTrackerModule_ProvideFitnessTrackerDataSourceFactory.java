/*
 * Resolves the IFitnessTrackerDataSource binding by delegating to the FitnessTrackerModule
 * singleton object. get() takes the auth-token and no-token services from their providers and
 * passes them to provideFitnessTrackerDataSource, which calls the module method and rejects a null
 * result. The binding is marked with the Singleton scope, yet get() holds no instance. One shared
 * data source therefore depends on how the holder of this factory caches it. create only wraps
 * providers, while the static method can be called with ready values.
 */
package com.dormevel.app.data.fitnesstracker.di;

import com.dormevel.app.data.account.remote.servicesshare.IAuthTokenServicesShareService;
import com.dormevel.app.data.account.remote.servicesshare.INoTokenServicesShareService;
import com.dormevel.app.data.fitnesstracker.remote.IFitnessTrackerDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FitnessTrackerModule_ProvideFitnessTrackerDataSourceFactory implements Factory<IFitnessTrackerDataSource> {
  public final Provider<IAuthTokenServicesShareService> authTokenServicesShareServiceProvider;

  public final Provider<INoTokenServicesShareService> noTokenServicesShareServiceProvider;

  public FitnessTrackerModule_ProvideFitnessTrackerDataSourceFactory(
      Provider<IAuthTokenServicesShareService> authTokenServicesShareServiceProvider,
      Provider<INoTokenServicesShareService> noTokenServicesShareServiceProvider) {
    this.authTokenServicesShareServiceProvider = authTokenServicesShareServiceProvider;
    this.noTokenServicesShareServiceProvider = noTokenServicesShareServiceProvider;
  }

  @Override
  public IFitnessTrackerDataSource get() {
    // Each call runs the module method again and returns whatever it produces for the current
    // service values.
    return provideFitnessTrackerDataSource(authTokenServicesShareServiceProvider.get(), noTokenServicesShareServiceProvider.get());
  }

  public static FitnessTrackerModule_ProvideFitnessTrackerDataSourceFactory create(
      Provider<IAuthTokenServicesShareService> authTokenServicesShareServiceProvider,
      Provider<INoTokenServicesShareService> noTokenServicesShareServiceProvider) {
    return new FitnessTrackerModule_ProvideFitnessTrackerDataSourceFactory(authTokenServicesShareServiceProvider, noTokenServicesShareServiceProvider);
  }

  public static IFitnessTrackerDataSource provideFitnessTrackerDataSource(
      IAuthTokenServicesShareService authTokenServicesShareService,
      INoTokenServicesShareService noTokenServicesShareService) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null never reaches a dependent.
    return Preconditions.checkNotNullFromProvides(FitnessTrackerModule.INSTANCE.provideFitnessTrackerDataSource(authTokenServicesShareService, noTokenServicesShareService));
  }
}
