/*
 * Wraps KeyModule.provide as a Factory of Boolean, carrying the HiltViewModelMap.KeySet qualifier
 * in its metadata. One stateless instance is shared through InstanceHolder, and create returns
 * that same instance on every call.
 */
package com.dormevel.app.common.screens.apierror;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class ApiErrorSheetContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide, so get always returns Boolean.TRUE.
    return provide();
  }

  public static ApiErrorSheetContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    // Delegates to the module's static method, so any change to the key value is made there.
    return ApiErrorSheetContentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ApiErrorSheetContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ApiErrorSheetContentViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ApiErrorSheetContentViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
