/*
 * Builds GeofenceViewModel from a GeoFenceHelper provider. get resolves the helper and hands it
 * through newInstance to the constructor. create wraps a provider into this factory.
 */
package com.dormevel.app.data.benefits.geofence.geofencetest;

import com.dormevel.app.data.benefits.geofence.GeoFenceHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GeofenceViewModel_Factory implements Factory<GeofenceViewModel> {
  public final Provider<GeoFenceHelper> helperProvider;

  public GeofenceViewModel_Factory(Provider<GeoFenceHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public GeofenceViewModel get() {
    // Each call returns a new view model. The helper it receives is whatever the provider yields,
    // which may or may not be shared, depending on that provider's scope.
    return newInstance(helperProvider.get());
  }

  public static GeofenceViewModel_Factory create(Provider<GeoFenceHelper> helperProvider) {
    return new GeofenceViewModel_Factory(helperProvider);
  }

  public static GeofenceViewModel newInstance(GeoFenceHelper helper) {
    return new GeofenceViewModel(helper);
  }
}
