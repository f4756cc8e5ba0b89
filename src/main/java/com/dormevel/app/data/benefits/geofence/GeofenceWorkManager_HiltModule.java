/*
 * Registers the geofence worker's assisted factory in a singleton-wide map keyed by the worker's
 * fully qualified class name. A lookup by that name returns the factory that creates
 * GeofenceWorkManager.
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
    topLevelClass = GeofenceWorkManager.class
)
public interface GeofenceWorkManager_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.dormevel.app.data.benefits.geofence.GeofenceWorkManager")
  WorkerAssistedFactory<? extends ListenableWorker> bind(GeofenceWorkManager_AssistedFactory factory);
}
