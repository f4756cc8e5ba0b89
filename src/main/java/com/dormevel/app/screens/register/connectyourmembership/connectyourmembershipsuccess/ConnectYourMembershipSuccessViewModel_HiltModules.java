/*
 * Registers ConnectYourMembershipSuccessViewModel with Hilt. BindsModule, in the view model
 * component, puts the view model into the class-keyed ViewModel map. KeyModule, in the activity
 * retained component, adds a true entry under the same class key to the key set, so the two
 * entries match up.
 */
package com.dormevel.app.screens.register.connectyourmembership.connectyourmembershipsuccess;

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

@OriginatingElement(topLevelClass = ConnectYourMembershipSuccessViewModel.class)
public final class ConnectYourMembershipSuccessViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ConnectYourMembershipSuccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConnectYourMembershipSuccessViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This provides method is static, so Dagger needs no KeyModule instance, and the private
     * constructor stops one from being made.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ConnectYourMembershipSuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
