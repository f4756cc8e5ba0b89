/*
 * Supplies the constant true that KeyModule contributes for GamesWebViewModel, through one shared
 * instance.
 */
package com.dormevel.app.screens.games;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GamesWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provide() is autoboxed into the Boolean this factory returns.
    return provide();
  }

  public static GamesWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return GamesWebViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created the first time InstanceHolder is touched, on the first create() or getInstance()
     * call; later calls return this same object.
     */
    public static final GamesWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GamesWebViewModel_HiltModules_KeyModule_ProvideFactory();

    public static GamesWebViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
