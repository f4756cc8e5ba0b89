/*
 * Hooks PhoneVerificationVerifyCodeViewModel into Hilt. KeyModule, installed in the
 * activity-retained component, adds the class to the set of known Hilt view models. BindsModule,
 * installed in the view model component, maps the same class key to the concrete instance so it
 * can be returned as a ViewModel.
 */
package com.dormevel.app.common.screens.phoneverificationverifycode;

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
    topLevelClass = PhoneVerificationVerifyCodeViewModel.class
)
public final class PhoneVerificationVerifyCodeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhoneVerificationVerifyCodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Never instantiated; Dagger implements the abstract binds method itself.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PhoneVerificationVerifyCodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PhoneVerificationVerifyCodeViewModel vm);
  }
}
