/*
 * Declares the entry point through which a GeofenceBroadcastReceiver instance gets its fields
 * filled from the singleton component.
 */
package com.dormevel.app.data.benefits.geofence;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GeofenceBroadcastReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface GeofenceBroadcastReceiver_GeneratedInjector {
  /**
   * The caller passes an existing receiver, and this method fills its fields without creating
   * anything new.
   */
  void injectGeofenceBroadcastReceiver(GeofenceBroadcastReceiver geofenceBroadcastReceiver);
}
