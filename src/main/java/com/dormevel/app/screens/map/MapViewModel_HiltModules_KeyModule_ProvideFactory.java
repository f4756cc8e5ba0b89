/*
 * Supplies the always-true key-set entry for MapViewModel as a Dagger Factory. Because provide
 * takes no inputs, one shared factory instance can serve every caller.
 */
package com.dormevel.app.screens.map;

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
    "cast"
})
public final class MapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Boxes the primitive result of provide into a Boolean to fit the Factory type.
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the single shared instance instead of building a new factory on each call.
  public static MapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return MapViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder class on first access, so INSTANCE is created once, lazily,
  // without explicit locking.
  public static final class InstanceHolder {
    public static final MapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MapViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
