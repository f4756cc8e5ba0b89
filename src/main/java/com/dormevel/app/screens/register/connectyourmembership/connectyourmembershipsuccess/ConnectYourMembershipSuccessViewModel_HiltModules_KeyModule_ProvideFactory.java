/*
 * Dagger Factory for the key-set entry of ConnectYourMembershipSuccessViewModel. get boxes the
 * result of provide, and provide defers to KeyModule.provide, which always returns true. The
 * factory carries no state, so create returns the single INSTANCE from InstanceHolder instead of a
 * new object.
 */
package com.dormevel.app.screens.register.connectyourmembership.connectyourmembershipsuccess;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConnectYourMembershipSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConnectYourMembershipSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Static so the key can be computed without a factory instance. The result is the primitive
   * true, boxed only in get.
   */
  public static boolean provide() {
    return ConnectYourMembershipSuccessViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ConnectYourMembershipSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectYourMembershipSuccessViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ConnectYourMembershipSuccessViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
