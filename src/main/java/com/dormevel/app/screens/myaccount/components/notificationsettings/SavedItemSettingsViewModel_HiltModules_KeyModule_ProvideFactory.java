/*
 * Supplies the Boolean value stored in Dagger's key-set multibinding for
 * SavedItemSettingsViewModel. get and the static provide both delegate to KeyModule.provide, which
 * always returns true.
 */
package com.dormevel.app.screens.myaccount.components.notificationsettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SavedItemSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SavedItemSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared, stateless instance that serves every caller.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return SavedItemSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java creates INSTANCE once, when this nested class is first used, even under concurrent first
   * calls.
   */
  public static final class InstanceHolder {
    public static final SavedItemSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedItemSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SavedItemSettingsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
