/*
 * Exposes GeofenceViewModel's key-set entry as a Factory of Boolean. get and the static provide
 * both return KeyModule.provide, which is true. create hands back a single shared instance kept in
 * InstanceHolder.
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
public final class GeofenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean from provide is boxed to meet the Factory of Boolean contract.
    return provide();
  }

  public static GeofenceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return GeofenceViewModel_HiltModules.KeyModule.provide();
  }

  // A stateless factory needs only one instance. The JVM builds INSTANCE once, when this holder
  // class is first initialised.
  public static final class InstanceHolder {
    public static final GeofenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GeofenceViewModel_HiltModules_KeyModule_ProvideFactory();

    public static GeofenceViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
