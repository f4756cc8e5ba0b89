/*
 * Makes BiometricViewModel visible to Hilt's view-model lookup with two multibinding entries, both
 * under the lazily resolved class key BiometricViewModel. The abstract BindsModule, installed in
 * the ViewModelComponent, maps that key to the view model typed as ViewModel. KeyModule, installed
 * in the ActivityRetainedComponent, records the same key in the HiltViewModelMap.KeySet map with
 * the value true.
 */
package com.dormevel.app.screens.onboarding.biometric;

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
    topLevelClass = BiometricViewModel.class
)
public final class BiometricViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The private constructor blocks instantiation; Dagger only reads the abstract binds
     * declaration.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BiometricViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BiometricViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BiometricViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
