/*
 * Declares the assisted factory that builds a GeofenceRecoveryWorker from runtime context and
 * parameters.
 */
package com.dormevel.app.data.benefits.geofence;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface GeofenceRecoveryWorker_AssistedFactory extends WorkerAssistedFactory<GeofenceRecoveryWorker> {
}
