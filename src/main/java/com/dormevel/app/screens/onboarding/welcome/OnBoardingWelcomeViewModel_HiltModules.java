/*
 * Registers OnBoardingWelcomeViewModel with Hilt's view-model map through two modules keyed by the
 * same class. KeyModule, installed in ActivityRetainedComponent, adds the class to the
 * HiltViewModelMap.KeySet map so the view model is listed as available. BindsModule, installed in
 * ViewModelComponent, maps that key to the instance, so the view model is created where its
 * SavedStateHandle is provided. LazyClassKey keeps the key as a class name instead of loading the
 * class.
 */
package com.dormevel.app.screens.onboarding.welcome;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = OnBoardingWelcomeViewModel.class
)
public final class OnBoardingWelcomeViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnBoardingWelcomeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence counts. The constant true fills the value slot.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OnBoardingWelcomeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnBoardingWelcomeViewModel vm);
  }
}
