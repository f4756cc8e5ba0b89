/*
 * Exposes KeyModule.provide as a stateless Factory of Boolean, shared through one lazily created
 * instance.
 */
package com.dormevel.app.screens.rewards.connectfitnesstracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConnectFitnessTrackerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean to satisfy the Factory type.
    return provide();
  }

  public static ConnectFitnessTrackerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ConnectFitnessTrackerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder-class idiom: the JVM initialises this nested class, and so INSTANCE, once and only on
   * first use. That makes create thread-safe without locking and lets every caller share the same
   * object.
   */
  public static final class InstanceHolder {
    public static final ConnectFitnessTrackerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectFitnessTrackerViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ConnectFitnessTrackerViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
