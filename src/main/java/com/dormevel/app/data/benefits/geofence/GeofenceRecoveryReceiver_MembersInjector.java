/*
 * Fills the geoFenceHelper field of an existing GeofenceRecoveryReceiver with a GeoFenceHelper
 * taken from a provider. injectMembers resolves the provider on each call and delegates to the
 * static setter. The setter assigns the field directly, so that field must remain writable from
 * this package.
 */
package com.dormevel.app.data.benefits.geofence;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GeofenceRecoveryReceiver_MembersInjector implements MembersInjector<GeofenceRecoveryReceiver> {
  public final Provider<GeoFenceHelper> geoFenceHelperProvider;

  public GeofenceRecoveryReceiver_MembersInjector(
      Provider<GeoFenceHelper> geoFenceHelperProvider) {
    this.geoFenceHelperProvider = geoFenceHelperProvider;
  }

  public static MembersInjector<GeofenceRecoveryReceiver> create(
      Provider<GeoFenceHelper> geoFenceHelperProvider) {
    return new GeofenceRecoveryReceiver_MembersInjector(geoFenceHelperProvider);
  }

  @Override
  public void injectMembers(GeofenceRecoveryReceiver instance) {
    // The provider is resolved on every injection, so each receiver gets whatever instance the
    // binding supplies at that moment.
    injectGeoFenceHelper(instance, geoFenceHelperProvider.get());
  }

  @InjectedFieldSignature("com.dormevel.app.data.benefits.geofence.GeofenceRecoveryReceiver.geoFenceHelper")
  public static void injectGeoFenceHelper(GeofenceRecoveryReceiver instance,
      GeoFenceHelper geoFenceHelper) {
    instance.geoFenceHelper = geoFenceHelper;
  }
}
