/*
 * Provides the key-set Boolean for RewardsSignUpViewModel by forwarding to KeyModule.provide(),
 * which always returns true. Because the factory is stateless, create() reuses the single instance
 * held in InstanceHolder.
 */
package com.dormevel.app.screens.rewards.signup;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RewardsSignUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Converts the primitive from provide() into a Boolean so the factory can satisfy
    // Factory<Boolean>.
    return provide();
  }

  public static RewardsSignUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RewardsSignUpViewModel_HiltModules.KeyModule.provide();
  }

  // Holds the single shared factory instance.
  public static final class InstanceHolder {
    public static final RewardsSignUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardsSignUpViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RewardsSignUpViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
