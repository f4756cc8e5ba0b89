/*
 * Registers RewardsPhoneVerificationInputNumberViewModel with Hilt. KeyModule adds its class to
 * the key set in the activity-retained component, marking it as injectable. BindsModule maps the
 * same class key to the concrete instance in the ViewModel component.
 */
package com.dormevel.app.screens.rewards.phoneverificationinputnumber;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = RewardsPhoneVerificationInputNumberViewModel.class
)
public final class RewardsPhoneVerificationInputNumberViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The private constructor means the module is used only through its static provide method.
     */
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RewardsPhoneVerificationInputNumberViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RewardsPhoneVerificationInputNumberViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RewardsPhoneVerificationInputNumberViewModel vm);
  }
}
