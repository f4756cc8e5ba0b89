/*
 * Exposes the true-valued key-set entry for RegisterConfirmationViewModel as a Dagger Factory of
 * Boolean. One shared instance is created lazily and returned by create.
 */
package com.dormevel.app.screens.register;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegisterConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RegisterConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same holder instance.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return RegisterConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when the JVM first initializes this holder, which happens once and is
   * thread-safe under Java's class initialization rules.
   */
  public static final class InstanceHolder {
    public static final RegisterConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegisterConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RegisterConfirmationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
