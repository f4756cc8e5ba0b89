/*
 * Wraps the KeySet entry for EmailModeResetPasswordViewModel as a provider object. Both get and
 * the static provide delegate to KeyModule.provide, so the value is always true. The factory holds
 * no state, so create returns one shared instance kept in InstanceHolder. The JVM builds that
 * instance the first time the nested class is touched, which gives lazy, thread-safe, one-time
 * construction without locks.
 */
package com.dormevel.app.screens.evlafen.emailmode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmailModeResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static EmailModeResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return EmailModeResetPasswordViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final EmailModeResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmailModeResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();

    public static EmailModeResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
