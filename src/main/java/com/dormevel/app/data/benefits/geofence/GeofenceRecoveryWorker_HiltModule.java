/*
 * Registers the worker's assisted factory in a map of WorkerAssistedFactory entries in the
 * singleton component, keyed by a string.
 */
package com.dormevel.app.data.benefits.geofence;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = GeofenceRecoveryWorker.class
)
public interface GeofenceRecoveryWorker_HiltModule {
  /**
   * The string key matches the fully qualified name of GeofenceRecoveryWorker, so a lookup by that
   * class name finds this factory. The key must be changed if the class is renamed or moved.
   */
  @Binds
  @IntoMap
  @StringKey("com.dormevel.app.data.benefits.geofence.GeofenceRecoveryWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      GeofenceRecoveryWorker_AssistedFactory factory);
}
