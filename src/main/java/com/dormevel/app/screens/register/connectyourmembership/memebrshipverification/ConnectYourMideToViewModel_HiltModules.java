/*
 * Registers ConnectYourMideToViewModel with Hilt through two modules that share one class key.
 * BindsModule, in the view model component, exposes the view model as a ViewModel map value.
 * KeyModule, in the activity retained component, records a true entry for the same class in the
 * key set.
 */
package com.dormevel.app.screens.register.connectyourmembership.memebrshipverification;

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

@OriginatingElement(topLevelClass = ConnectYourMideToViewModel.class)
public final class ConnectYourMideToViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConnectYourMideToViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConnectYourMideToViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConnectYourMideToViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
