/*
 * Supplies the Boolean key-set entry for LocationPermissionViewModel by forwarding to
 * KeyModule.provide(), which returns true. With no dependencies to hold, create() returns the one
 * shared factory kept in InstanceHolder rather than allocating a new one.
 */
package com.dormevel.app.screens.permission;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LocationPermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocationPermissionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return LocationPermissionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java class initialization creates INSTANCE once, on the first access through getInstance();
   * later calls return that same object.
   */
  public static final class InstanceHolder {
    public static final LocationPermissionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationPermissionViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LocationPermissionViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
