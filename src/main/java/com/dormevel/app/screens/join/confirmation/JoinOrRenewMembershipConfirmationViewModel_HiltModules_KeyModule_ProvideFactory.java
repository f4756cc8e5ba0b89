/*
 * Exposes KeyModule.provide() as a Factory<Boolean> through one shared instance. get() boxes the
 * constant true that provide() returns.
 */
package com.dormevel.app.screens.join.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class JoinOrRenewMembershipConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static JoinOrRenewMembershipConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.getInstance();
  }

  // Delegates to KeyModule.provide(), so whatever that method returns is what every get() returns.
  public static boolean provide() {
    return JoinOrRenewMembershipConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  // Holds the single factory instance. The JVM creates INSTANCE when this holder class is first
  // used, for example by create(). Class initialization makes that one-time creation thread-safe.
  public static final class InstanceHolder {
    public static final JoinOrRenewMembershipConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JoinOrRenewMembershipConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static JoinOrRenewMembershipConfirmationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
