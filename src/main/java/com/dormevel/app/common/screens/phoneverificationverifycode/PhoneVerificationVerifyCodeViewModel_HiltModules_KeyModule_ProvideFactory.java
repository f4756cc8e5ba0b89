/*
 * Exposes KeyModule.provide for PhoneVerificationVerifyCodeViewModel as a Dagger Factory of
 * Boolean, returning true for the KeySet map entry.
 */
package com.dormevel.app.common.screens.phoneverificationverifycode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier string matches the HiltViewModelMap.KeySet annotation on KeyModule.provide, which
 * ties this factory to that map.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PhoneVerificationVerifyCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhoneVerificationVerifyCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PhoneVerificationVerifyCodeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * One instance is enough because the factory holds no state.
     */
    public static final PhoneVerificationVerifyCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneVerificationVerifyCodeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PhoneVerificationVerifyCodeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
