/*
 * Dagger Factory for the key-set entry of ConnectYourMideToViewModel. get boxes provide's result,
 * and provide defers to KeyModule.provide, which always returns true. There is no state, so create
 * always returns the shared INSTANCE kept in InstanceHolder.
 */
package com.dormevel.app.screens.register.connectyourmembership.memebrshipverification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ConnectYourMideToViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Takes no arguments and always returns the same INSTANCE, since the factory has nothing to
   * configure.
   */
  public static ConnectYourMideToViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return ConnectYourMideToViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ConnectYourMideToViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectYourMideToViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ConnectYourMideToViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
