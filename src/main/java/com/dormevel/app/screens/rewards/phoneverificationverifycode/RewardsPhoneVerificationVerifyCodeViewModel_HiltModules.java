/*
 * Registers RewardsPhoneVerificationVerifyCodeViewModel with Hilt's view model lookup through two
 * modules installed in different components. BindsModule, in ViewModelComponent, puts the view
 * model into the ViewModel map under its class key. KeyModule, in ActivityRetainedComponent, adds
 * the same class key to the key set, so the view model can be found by class before one is
 * created.
 */
package com.dormevel.app.screens.rewards.phoneverificationverifycode;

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
    topLevelClass = RewardsPhoneVerificationVerifyCodeViewModel.class
)
public final class RewardsPhoneVerificationVerifyCodeViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(RewardsPhoneVerificationVerifyCodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RewardsPhoneVerificationVerifyCodeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(RewardsPhoneVerificationVerifyCodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value only marks the entry; what matters is that the class key is present in the key
      // set.
      return true;
    }
  }
}
