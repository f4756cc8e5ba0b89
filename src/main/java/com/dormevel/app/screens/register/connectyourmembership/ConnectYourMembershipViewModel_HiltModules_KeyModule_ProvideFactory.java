/*
 * Supplies the boolean key-set entry for ConnectYourMembershipViewModel as a Dagger Factory. get
 * boxes the result of provide, which delegates to KeyModule.provide and so always yields true. The
 * factory has no fields, so create hands out one shared instance held in InstanceHolder.
 */
package com.dormevel.app.screens.register.connectyourmembership;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConnectYourMembershipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConnectYourMembershipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ConnectYourMembershipViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which happens on the first create or
     * getInstance call.
     */
    public static final ConnectYourMembershipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectYourMembershipViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ConnectYourMembershipViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
