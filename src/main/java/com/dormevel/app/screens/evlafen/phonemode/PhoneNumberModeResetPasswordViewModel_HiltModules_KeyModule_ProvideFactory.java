/*
 * Exposes the KeySet entry for PhoneNumberModeResetPasswordViewModel as a Factory<Boolean>. Both
 * get and the static provide forward to KeyModule.provide, so every call yields true. The class
 * keeps no fields, so create returns the single instance held by InstanceHolder. The JVM creates
 * that instance once, on first access to the nested class, and guarantees thread-safe
 * initialization.
 */
package com.dormevel.app.screens.evlafen.phonemode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhoneNumberModeResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result for the Factory<Boolean> contract.
    return provide();
  }

  public static PhoneNumberModeResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PhoneNumberModeResetPasswordViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final PhoneNumberModeResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneNumberModeResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PhoneNumberModeResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
