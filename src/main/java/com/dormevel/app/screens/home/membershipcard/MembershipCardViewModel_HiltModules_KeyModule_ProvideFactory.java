/*
 * Supplies the true flag that KeyModule contributes to the view model key set. The factory holds
 * no state, and both get and the static provide defer to KeyModule.provide.
 */
package com.dormevel.app.screens.home.membershipcard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MembershipCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MembershipCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return MembershipCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one shared factory. INSTANCE is created when InstanceHolder is first initialized,
   * and create returns that same object on every call, which causes no interference because the
   * factory has no fields.
   */
  public static final class InstanceHolder {
    public static final MembershipCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MembershipCardViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MembershipCardViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
