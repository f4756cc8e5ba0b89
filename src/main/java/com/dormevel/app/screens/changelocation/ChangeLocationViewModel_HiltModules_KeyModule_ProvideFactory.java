/*
 * Supplies the true marker that KeyModule contributes for ChangeLocationViewModel, as a Factory of
 * Boolean. create always returns one shared instance held in InstanceHolder. get boxes the
 * primitive from provide, which forwards to KeyModule.provide.
 */
package com.dormevel.app.screens.changelocation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChangeLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangeLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ChangeLocationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes INSTANCE once, when InstanceHolder is first used, so every create
     * returns this same object.
     */
    public static final ChangeLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeLocationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ChangeLocationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
