/*
 * Serves as a Dagger Factory of Boolean for the key-set entry declared in
 * SavedForLaterViewModel_HiltModules.KeyModule. The factory holds no state, so create always
 * returns the single shared instance kept in InstanceHolder. Java builds that instance when
 * InstanceHolder is first used. get boxes the constant that provide returns.
 */
package com.dormevel.app.screens.savedforlater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SavedForLaterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SavedForLaterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static boolean provide() {
    return SavedForLaterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final SavedForLaterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SavedForLaterViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SavedForLaterViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
