/*
 * Supplies the Boolean key-set entry for PasswordLessLoginViewModel by forwarding to
 * KeyModule.provide(), which returns true. The factory needs no inputs, so create() hands back the
 * single shared instance from InstanceHolder instead of constructing a new factory.
 */
package com.dormevel.app.screens.passwordlesslogin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PasswordLessLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PasswordLessLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PasswordLessLoginViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized on the first call to getInstance(), so INSTANCE is created
   * once and only when it is first needed.
   */
  public static final class InstanceHolder {
    public static final PasswordLessLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasswordLessLoginViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PasswordLessLoginViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
