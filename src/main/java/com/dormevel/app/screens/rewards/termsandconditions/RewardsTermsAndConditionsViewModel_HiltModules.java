/*
 * Registers RewardsTermsAndConditionsViewModel with Hilt through two modules. BindsModule, in
 * ViewModelComponent, maps the view model's class key to the view model in the ViewModel map.
 * KeyModule, in ActivityRetainedComponent, adds that same class key to the key set, which lets the
 * view model be located by class.
 */
package com.dormevel.app.screens.rewards.termsandconditions;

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
    topLevelClass = RewardsTermsAndConditionsViewModel.class
)
public final class RewardsTermsAndConditionsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(RewardsTermsAndConditionsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RewardsTermsAndConditionsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(RewardsTermsAndConditionsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is only a marker for the key-set entry.
      return true;
    }
  }
}
