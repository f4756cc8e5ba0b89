/*
 * Registers OnBoardingPhoneVerificationVerifyCodeViewModel for Hilt's view-model lookup in two
 * parts. KeyModule, in the activity-retained component, puts the class into the HiltViewModelMap
 * key set. BindsModule, in the view-model component, binds the injected instance as a ViewModel
 * under the same LazyClassKey, so the key set and the binding map must keep naming the same class.
 */
package com.dormevel.app.screens.onboarding.phoneverification.phoneverificationverifycode;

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
    topLevelClass = OnBoardingPhoneVerificationVerifyCodeViewModel.class
)
public final class OnBoardingPhoneVerificationVerifyCodeViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OnBoardingPhoneVerificationVerifyCodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true carries no meaning beyond marking the key as present.
      return true;
    }

    private KeyModule() {
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OnBoardingPhoneVerificationVerifyCodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OnBoardingPhoneVerificationVerifyCodeViewModel viewModel);

    private BindsModule() {
    }
  }
}
