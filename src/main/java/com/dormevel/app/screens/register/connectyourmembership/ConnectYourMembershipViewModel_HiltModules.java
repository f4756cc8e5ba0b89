/*
 * Registers ConnectYourMembershipViewModel with Hilt in two parts. BindsModule, in the view model
 * component, maps the view model's class to the instance as a ViewModel. KeyModule, in the
 * activity retained component, adds a true entry under the same class key to the view model key
 * set.
 */
package com.dormevel.app.screens.register.connectyourmembership;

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

@OriginatingElement(topLevelClass = ConnectYourMembershipViewModel.class)
public final class ConnectYourMembershipViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The private constructor means the module is never instantiated; it is only read for its
     * abstract binding.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConnectYourMembershipViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConnectYourMembershipViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ConnectYourMembershipViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
