/*
 * Builds GeofenceWorkManager from the two values given on each call, Context and WorkerParameters,
 * plus three dependencies held as providers. get reads each provider at call time and passes
 * everything to newInstance, the one place that calls the constructor. The assisted factory
 * implementation is the caller of get. Because providers are stored rather than values, each
 * worker receives whatever the providers return at the moment it is built.
 */
package com.dormevel.app.data.benefits.geofence;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dormevel.app.common.core.okta.OktaUtility;
import com.dormevel.app.data.account.dao.LocalDataSource;
import com.dormevel.app.data.account.remote.servicesshare.IAccessTokenServicesShareService;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GeofenceWorkManager_Factory {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<IAccessTokenServicesShareService> accessTokenServicesShareServiceProvider;

  private final Provider<OktaUtility> oktaUtilityProvider;

  public GeofenceWorkManager_Factory(Provider<LocalDataSource> localDataSourceProvider,
      Provider<IAccessTokenServicesShareService> accessTokenServicesShareServiceProvider,
      Provider<OktaUtility> oktaUtilityProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.accessTokenServicesShareServiceProvider = accessTokenServicesShareServiceProvider;
    this.oktaUtilityProvider = oktaUtilityProvider;
  }

  public GeofenceWorkManager get(Context context, WorkerParameters workerParams) {
    // Providers are read in constructor order: local data source, access token service, then
    // OktaUtility. Two get calls can therefore hand two workers different dependency objects if
    // the providers are not scoped.
    return newInstance(context, workerParams, localDataSourceProvider.get(), accessTokenServicesShareServiceProvider.get(), oktaUtilityProvider.get());
  }

  public static GeofenceWorkManager_Factory create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<IAccessTokenServicesShareService> accessTokenServicesShareServiceProvider,
      Provider<OktaUtility> oktaUtilityProvider) {
    return new GeofenceWorkManager_Factory(localDataSourceProvider, accessTokenServicesShareServiceProvider, oktaUtilityProvider);
  }

  /**
   * Argument order must match the GeofenceWorkManager constructor, so a change to that constructor
   * has to be carried into both this method and get.
   */
  public static GeofenceWorkManager newInstance(Context context, WorkerParameters workerParams,
      LocalDataSource localDataSource, IAccessTokenServicesShareService accessTokenServicesShareService,
      OktaUtility oktaUtility) {
    return new GeofenceWorkManager(context, workerParams, localDataSource, accessTokenServicesShareService, oktaUtility);
  }
}
