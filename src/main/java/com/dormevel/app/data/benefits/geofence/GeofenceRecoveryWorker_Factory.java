/*
 * Builds GeofenceRecoveryWorker instances by combining two values known only at creation time, a
 * Context and WorkerParameters, with a GeoFenceHelper and an ILocalDataSource taken from
 * providers. It does not implement Factory, because get needs those two runtime arguments.
 * GeofenceRecoveryWorker_AssistedFactory_Impl holds one of these and calls get for each worker it
 * creates.
 */
package com.dormevel.app.data.benefits.geofence;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dormevel.app.data.account.dao.ILocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeofenceRecoveryWorker_Factory {
  public final Provider<GeoFenceHelper> geoFenceHelperProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public GeofenceRecoveryWorker_Factory(Provider<GeoFenceHelper> geoFenceHelperProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    this.geoFenceHelperProvider = geoFenceHelperProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public GeofenceRecoveryWorker get(Context context, WorkerParameters workerParams) {
    // The providers are resolved on each call, so every worker receives freshly resolved
    // dependencies alongside the caller's context and parameters.
    return newInstance(context, workerParams, geoFenceHelperProvider.get(), localDataSourceProvider.get());
  }

  public static GeofenceRecoveryWorker_Factory create(
      Provider<GeoFenceHelper> geoFenceHelperProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new GeofenceRecoveryWorker_Factory(geoFenceHelperProvider, localDataSourceProvider);
  }

  public static GeofenceRecoveryWorker newInstance(Context appContext,
      WorkerParameters workerParams, GeoFenceHelper geoFenceHelper,
      ILocalDataSource localDataSource) {
    // The argument order here must match the GeofenceRecoveryWorker constructor, with the two
    // runtime values placed before the two injected ones.
    return new GeofenceRecoveryWorker(appContext, workerParams, geoFenceHelper, localDataSource);
  }
}
