/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean> under the HiltViewModelMap.KeySet
 * qualifier. Both get() and the static provide() forward to KeyModule.provide(), so they always
 * yield true. create() returns the single shared instance from InstanceHolder rather than building
 * a new factory.
 */
package com.dormevel.app.screens.onboarding.addtogooglewallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AddToGoogleWalletViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddToGoogleWalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return AddToGoogleWalletViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates INSTANCE when the class is first initialized, and the JVM runs that
   * initialization only once, even if create() is first called from several threads.
   */
  public static final class InstanceHolder {
    public static final AddToGoogleWalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddToGoogleWalletViewModel_HiltModules_KeyModule_ProvideFactory();

    public static AddToGoogleWalletViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
