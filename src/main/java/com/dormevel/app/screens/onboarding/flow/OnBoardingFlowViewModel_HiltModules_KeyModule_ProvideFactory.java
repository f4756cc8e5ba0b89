/*
 * Wraps OnBoardingFlowViewModel_HiltModules.KeyModule.provide() as a Factory<Boolean> carrying the
 * HiltViewModelMap.KeySet qualifier. Both get() and the static provide() delegate to that method
 * and so always return true. create() hands back the one instance held in InstanceHolder.
 */
package com.dormevel.app.screens.onboarding.flow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OnBoardingFlowViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnBoardingFlowViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return OnBoardingFlowViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * This instance is built once during class initialization, and every create() call returns it.
     */
    public static final OnBoardingFlowViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnBoardingFlowViewModel_HiltModules_KeyModule_ProvideFactory();

    public static OnBoardingFlowViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
