/*
 * Provides a Boolean under the HiltViewModelMap.KeySet qualifier, taking its value from
 * GlobalSearchViewModel_HiltModules.KeyModule.provide. Since the factory holds no fields, create
 * never builds a new object and always returns the one instance stored in InstanceHolder.
 */
package com.dormevel.app.screens.globalsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GlobalSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GlobalSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return GlobalSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Keeping the instance in a nested class delays its construction until create is first called.
   */
  public static final class InstanceHolder {
    public static final GlobalSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlobalSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    public static GlobalSearchViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
