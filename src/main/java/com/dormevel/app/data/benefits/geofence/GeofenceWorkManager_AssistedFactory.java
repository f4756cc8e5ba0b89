/*
 * Declares the assisted factory that builds GeofenceWorkManager from a Context and
 * WorkerParameters.
 */
package com.dormevel.app.data.benefits.geofence;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface GeofenceWorkManager_AssistedFactory extends WorkerAssistedFactory<GeofenceWorkManager> {
}
