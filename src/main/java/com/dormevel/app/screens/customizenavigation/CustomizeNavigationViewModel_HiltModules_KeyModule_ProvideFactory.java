/*
 * Exposes KeyModule's true marker for CustomizeNavigationViewModel as a Factory of Boolean. create
 * hands out the single instance kept in InstanceHolder. get boxes the result of provide, which
 * forwards to KeyModule.provide.
 */
package com.dormevel.app.screens.customizenavigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CustomizeNavigationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomizeNavigationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return CustomizeNavigationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * INSTANCE is built once, when the JVM first initializes InstanceHolder, so every create
     * returns the same object.
     */
    public static final CustomizeNavigationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomizeNavigationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CustomizeNavigationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
