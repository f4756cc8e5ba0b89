/*
 * Exposes the true key-set entry for AutomaticRenewalTermsViewModel as a Factory of Boolean by
 * forwarding to the module's static provide method.
 */
package com.dormevel.app.screens.join.autorenew;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AutomaticRenewalTermsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing goes through Boolean.valueOf, which returns the shared Boolean.TRUE, so no new
    // object is made.
    return provide();
  }

  public static AutomaticRenewalTermsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AutomaticRenewalTermsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first initialized, which happens on the first create
     * call.
     */
    public static final AutomaticRenewalTermsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutomaticRenewalTermsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AutomaticRenewalTermsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
