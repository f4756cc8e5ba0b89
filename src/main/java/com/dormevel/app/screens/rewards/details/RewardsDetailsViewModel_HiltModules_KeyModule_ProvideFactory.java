/*
 * Wraps KeyModule.provide as a stateless Factory of Boolean whose single instance is shared by
 * every create call.
 */
package com.dormevel.app.screens.rewards.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RewardsDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RewardsDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    // Delegating to the module method keeps the returned value defined in one place, the
    // KeyModule.
    return RewardsDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nested holder, so INSTANCE is created once, on the first getInstance call, under the JVM's
   * class-initialisation guarantee.
   */
  public static final class InstanceHolder {
    public static final RewardsDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardsDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RewardsDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
