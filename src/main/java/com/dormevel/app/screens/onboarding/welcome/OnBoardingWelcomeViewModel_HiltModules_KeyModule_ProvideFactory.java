/*
 * Supplies the KeySet entry for OnBoardingWelcomeViewModel as a provider object. Both get and the
 * static provide delegate to KeyModule.provide, so the value is always true. The factory is
 * stateless, so create shares the one instance held in InstanceHolder. The JVM builds that
 * instance once, the first time the nested class is used, which makes the lazy setup thread-safe
 * without locks.
 */
package com.dormevel.app.screens.onboarding.welcome;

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
public final class OnBoardingWelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive boolean into the Boolean that Factory requires.
    return provide();
  }

  public static OnBoardingWelcomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return OnBoardingWelcomeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final OnBoardingWelcomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnBoardingWelcomeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static OnBoardingWelcomeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
