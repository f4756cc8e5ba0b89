/*
 * Registers OnBoardingFlowViewModel for Hilt's view-model lookup with two map entries sharing the
 * lazy class key OnBoardingFlowViewModel. BindsModule, installed in the ViewModelComponent, binds
 * that key to the view model as a ViewModel. KeyModule, installed in the
 * ActivityRetainedComponent, adds the same key to the HiltViewModelMap.KeySet map.
 */
package com.dormevel.app.screens.onboarding.flow;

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
    topLevelClass = OnBoardingFlowViewModel.class
)
public final class OnBoardingFlowViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OnBoardingFlowViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnBoardingFlowViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OnBoardingFlowViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's meaning lies in its key; the value is always true.
      return true;
    }
  }
}
