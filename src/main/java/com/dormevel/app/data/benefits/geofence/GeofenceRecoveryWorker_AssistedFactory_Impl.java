/*
 * Implements GeofenceRecoveryWorker_AssistedFactory by passing the runtime Context and
 * WorkerParameters to a GeofenceRecoveryWorker_Factory, which adds the graph-supplied
 * dependencies. The two static methods both wrap a new implementation in an InstanceFactory. One
 * returns a javax.inject Provider and the other returns a dagger.internal Provider, so callers of
 * either kind can obtain the same factory.
 */
package com.dormevel.app.data.benefits.geofence;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class GeofenceRecoveryWorker_AssistedFactory_Impl implements GeofenceRecoveryWorker_AssistedFactory {
  public final GeofenceRecoveryWorker_Factory delegateFactory;

  public GeofenceRecoveryWorker_AssistedFactory_Impl(GeofenceRecoveryWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public GeofenceRecoveryWorker create(Context context, WorkerParameters workerParams) {
    // The Context and WorkerParameters come from the caller at creation time rather than from the
    // graph, and they are passed through unchanged.
    return delegateFactory.get(context, workerParams);
  }

  public static Provider<GeofenceRecoveryWorker_AssistedFactory> create(
      GeofenceRecoveryWorker_Factory delegateFactory) {
    // Each call creates a new implementation around the given delegate, and the InstanceFactory
    // then returns that one object on every get.
    return InstanceFactory.create(new GeofenceRecoveryWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<GeofenceRecoveryWorker_AssistedFactory> createFactoryProvider(
      GeofenceRecoveryWorker_Factory delegateFactory) {
    return InstanceFactory.create(new GeofenceRecoveryWorker_AssistedFactory_Impl(delegateFactory));
  }
}
