/*
 * Registers PasswordLessLoginViewModel with Hilt's view model lookup under one class key.
 * BindsModule, installed in ViewModelComponent, binds the injected instance into the map of
 * ViewModel providers. KeyModule, installed in ActivityRetainedComponent, adds the class to the
 * key set that marks which view models can be injected.
 */
package com.dormevel.app.screens.passwordlesslogin;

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
    topLevelClass = PasswordLessLoginViewModel.class
)
public final class PasswordLessLoginViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The private constructor prevents instantiation; only the abstract binding method is read.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PasswordLessLoginViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PasswordLessLoginViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true is only a marker; the lookup relies on the PasswordLessLoginViewModel key
     * being present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PasswordLessLoginViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
