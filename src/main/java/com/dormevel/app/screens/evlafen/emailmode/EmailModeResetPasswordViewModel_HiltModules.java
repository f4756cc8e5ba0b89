/*
 * Registers EmailModeResetPasswordViewModel with Hilt's view-model map in two halves that share
 * one class key. KeyModule is installed in ActivityRetainedComponent and adds the key to the
 * HiltViewModelMap.KeySet map, which records that the view model exists. BindsModule is installed
 * in ViewModelComponent and maps the same key to the instance, so the view model is built in the
 * component that supplies its SavedStateHandle. LazyClassKey stores the key by class name rather
 * than by a loaded Class object.
 */
package com.dormevel.app.screens.evlafen.emailmode;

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
    topLevelClass = EmailModeResetPasswordViewModel.class
)
public final class EmailModeResetPasswordViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EmailModeResetPasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters. The constant true just fills the map's value slot.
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
    @LazyClassKey(EmailModeResetPasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EmailModeResetPasswordViewModel vm);
  }
}
