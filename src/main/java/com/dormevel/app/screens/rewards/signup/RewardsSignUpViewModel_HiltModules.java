/*
 * Makes RewardsSignUpViewModel available through Hilt's view model lookup. BindsModule, installed
 * in ViewModelComponent, binds the view model into the ViewModel map under its class key.
 * KeyModule, installed in ActivityRetainedComponent, places the same class key in the key set, so
 * both entries must use the same class.
 */
package com.dormevel.app.screens.rewards.signup;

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
    topLevelClass = RewardsSignUpViewModel.class
)
public final class RewardsSignUpViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(RewardsSignUpViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RewardsSignUpViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(RewardsSignUpViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant marker; only the key under which it is stored carries meaning.
      return true;
    }
  }
}
