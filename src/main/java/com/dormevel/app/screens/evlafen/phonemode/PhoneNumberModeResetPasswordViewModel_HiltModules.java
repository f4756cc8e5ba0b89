/*
 * Registers PhoneNumberModeResetPasswordViewModel with Hilt under one class key used twice.
 * KeyModule lives in ActivityRetainedComponent and puts the key into the HiltViewModelMap.KeySet
 * map, which marks the view model as known. BindsModule lives in ViewModelComponent and maps that
 * key to the actual instance, so the view model and its SavedStateHandle come from the view-model
 * component. Both halves must name the same class for the entries to pair up.
 */
package com.dormevel.app.screens.evlafen.phonemode;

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
    topLevelClass = PhoneNumberModeResetPasswordViewModel.class
)
public final class PhoneNumberModeResetPasswordViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhoneNumberModeResetPasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no information. Registration is the key itself, and true fills the
      // required value.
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
    @LazyClassKey(PhoneNumberModeResetPasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PhoneNumberModeResetPasswordViewModel vm);
  }
}
