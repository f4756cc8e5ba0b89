/*
 * Supplies the true key-set entry for MembershipTermsViewModel as a Factory of Boolean by
 * forwarding to the module's static provide method.
 */
package com.dormevel.app.screens.join;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MembershipTermsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MembershipTermsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, because the factory holds no state and every caller can reuse
    // it.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return MembershipTermsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, which happens on the first create call, so
     * no instance exists before it is needed.
     */
    public static final MembershipTermsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MembershipTermsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MembershipTermsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
