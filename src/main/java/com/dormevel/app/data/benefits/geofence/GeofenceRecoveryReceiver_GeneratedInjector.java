/*
 * Declares the entry point through which a GeofenceRecoveryReceiver instance gets its fields
 * filled from the singleton component.
 */
package com.dormevel.app.data.benefits.geofence;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GeofenceRecoveryReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface GeofenceRecoveryReceiver_GeneratedInjector {
  void injectGeofenceRecoveryReceiver(GeofenceRecoveryReceiver geofenceRecoveryReceiver);
}
