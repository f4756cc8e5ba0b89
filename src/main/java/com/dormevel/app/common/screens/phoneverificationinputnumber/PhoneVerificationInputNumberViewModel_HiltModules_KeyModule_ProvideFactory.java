/*
 * Supplies the KeySet map entry value for PhoneVerificationInputNumberViewModel by delegating to
 * KeyModule.provide, so get always yields true.
 */
package com.dormevel.app.common.screens.phoneverificationinputnumber;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PhoneVerificationInputNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true returned by provide is autoboxed to Boolean here.
    return provide();
  }

  public static PhoneVerificationInputNumberViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PhoneVerificationInputNumberViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers creating the single stateless INSTANCE until create first touches
   * this class, and every create call returns that same object.
   */
  public static final class InstanceHolder {
    public static final PhoneVerificationInputNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneVerificationInputNumberViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PhoneVerificationInputNumberViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
