/*
 * Gives the key-set entry for RewardsTermsAndConditionsViewModel by calling KeyModule.provide(),
 * which returns true. The factory has no fields, so create() hands out the one instance held in
 * InstanceHolder instead of making a new factory.
 */
package com.dormevel.app.screens.rewards.termsandconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RewardsTermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Wraps the primitive returned by provide() as a Boolean for Factory<Boolean>.
    return provide();
  }

  public static RewardsTermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RewardsTermsAndConditionsViewModel_HiltModules.KeyModule.provide();
  }

  // Holds the single shared factory instance.
  public static final class InstanceHolder {
    public static final RewardsTermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardsTermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RewardsTermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
