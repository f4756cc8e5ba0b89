/*
 * Supplies the Boolean key-set entry for RewardsPhoneVerificationVerifyCodeViewModel by delegating
 * to KeyModule.provide(), which returns true. The factory holds no state, so create() returns the
 * one shared instance in InstanceHolder rather than building a new factory on each call.
 */
package com.dormevel.app.screens.rewards.phoneverificationverifycode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RewardsPhoneVerificationVerifyCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide() into a Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static RewardsPhoneVerificationVerifyCodeViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RewardsPhoneVerificationVerifyCodeViewModel_HiltModules.KeyModule.provide();
  }

  // Holds the single shared factory instance.
  public static final class InstanceHolder {
    /**
     * Java initializes this when InstanceHolder is first accessed, which is at the first create()
     * call.
     */
    public static final RewardsPhoneVerificationVerifyCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardsPhoneVerificationVerifyCodeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RewardsPhoneVerificationVerifyCodeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
