/*
 * Hands KeyModule's marker value to the component as a Boolean, through one shared factory that
 * holds no state.
 */
package com.dormevel.app.screens.benefits.nearby;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RenbeNoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RenbeNoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same object, which the JVM creates once, when InstanceHolder is first
    // initialized.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    // Delegates to KeyModule so that the marker value, true, is defined in one place only.
    return RenbeNoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final RenbeNoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenbeNoViewModel_HiltModules_KeyModule_ProvideFactory();

    public static RenbeNoViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
