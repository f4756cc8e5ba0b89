/*
 * Implements the geofence worker's assisted factory by passing create(context, workerParams) on to
 * GeofenceWorkManager_Factory, which adds the remaining dependencies. Both static methods wrap one
 * new instance in InstanceFactory, so every get on the returned provider yields that same factory
 * object.
 */
package com.dormevel.app.data.benefits.geofence;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class GeofenceWorkManager_AssistedFactory_Impl implements GeofenceWorkManager_AssistedFactory {
  private final GeofenceWorkManager_Factory delegateFactory;

  GeofenceWorkManager_AssistedFactory_Impl(GeofenceWorkManager_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GeofenceWorkManager create(Context context, WorkerParameters workerParams) {
    // Each call builds a new worker, and nothing is cached here.
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<GeofenceWorkManager_AssistedFactory> create(
      GeofenceWorkManager_Factory delegateFactory) {
    return InstanceFactory.create(new GeofenceWorkManager_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same as create above except that it returns the dagger.internal.Provider interface instead of
   * javax.inject.Provider, for callers that expect that type.
   */
  public static dagger.internal.Provider<GeofenceWorkManager_AssistedFactory> createFactoryProvider(
      GeofenceWorkManager_Factory delegateFactory) {
    return InstanceFactory.create(new GeofenceWorkManager_AssistedFactory_Impl(delegateFactory));
  }
}
