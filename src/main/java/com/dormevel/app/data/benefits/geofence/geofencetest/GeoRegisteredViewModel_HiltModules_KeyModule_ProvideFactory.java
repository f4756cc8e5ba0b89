/*
 * Supplies the key-set entry for GeoRegisteredViewModel as a Factory of Boolean. get and the
 * static provide both forward to KeyModule.provide. create returns one shared instance from
 * InstanceHolder instead of allocating a new one.
 */
package com.dormevel.app.data.benefits.geofence.geofencetest;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class GeoRegisteredViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provide is autoboxed to Boolean here.
    return provide();
  }

  public static GeoRegisteredViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return GeoRegisteredViewModel_HiltModules.KeyModule.provide();
  }

  // The factory holds no state, so one instance serves every caller. The JVM creates INSTANCE
  // once, when this holder class is first initialised.
  public static final class InstanceHolder {
    public static final GeoRegisteredViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeoRegisteredViewModel_HiltModules_KeyModule_ProvideFactory();

    public static GeoRegisteredViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
