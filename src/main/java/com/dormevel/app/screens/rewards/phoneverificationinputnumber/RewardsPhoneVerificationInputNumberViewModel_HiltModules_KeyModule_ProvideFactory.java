/*
 * Adapts KeyModule.provide to a Factory of Boolean, handing out one shared instance because the
 * factory holds no state.
 */
package com.dormevel.app.screens.rewards.phoneverificationinputnumber;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RewardsPhoneVerificationInputNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant result of provide into a Boolean, as Factory requires.
    return provide();
  }

  public static RewardsPhoneVerificationInputNumberViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RewardsPhoneVerificationInputNumberViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the JVM initialises INSTANCE exactly once, on the first getInstance call, so
   * concurrent create calls see the same object without locking.
   */
  public static final class InstanceHolder {
    public static final RewardsPhoneVerificationInputNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardsPhoneVerificationInputNumberViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RewardsPhoneVerificationInputNumberViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
