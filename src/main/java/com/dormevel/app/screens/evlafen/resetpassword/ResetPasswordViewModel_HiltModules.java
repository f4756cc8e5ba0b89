/*
 * Registers ResetPasswordViewModel with Hilt's view model lookup through two modules keyed by the
 * same class. BindsModule, installed in ViewModelComponent, maps the class to the injected
 * instance typed as ViewModel. KeyModule, installed in ActivityRetainedComponent, adds the class
 * to the key set, so the class is known as injectable before any instance exists.
 */
package com.dormevel.app.screens.evlafen.resetpassword;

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
    topLevelClass = ResetPasswordViewModel.class
)
public final class ResetPasswordViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The private constructor stops instantiation; Dagger only reads the annotated abstract
     * method.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ResetPasswordViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ResetPasswordViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true is a marker; what matters to the lookup is that the ResetPasswordViewModel
     * key is present in the set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ResetPasswordViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
