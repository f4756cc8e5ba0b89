/*
 * Produces the Boolean key-set entry for the input-number view model by forwarding to
 * KeyModule.provide. Because the factory carries no fields, create returns a single instance
 * cached in InstanceHolder rather than a new object each time.
 */
package com.dormevel.app.screens.onboarding.phoneverification.phoneverificationinputnumber;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnBoardingPhoneVerificationInputNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnBoardingPhoneVerificationInputNumberViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return OnBoardingPhoneVerificationInputNumberViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, on the first access to InstanceHolder, so the first create call triggers it.
     */
    public static final OnBoardingPhoneVerificationInputNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnBoardingPhoneVerificationInputNumberViewModel_HiltModules_KeyModule_ProvideFactory();

    public static OnBoardingPhoneVerificationInputNumberViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
