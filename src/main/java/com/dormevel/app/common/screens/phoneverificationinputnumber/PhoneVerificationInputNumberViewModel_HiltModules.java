/*
 * Registers PhoneVerificationInputNumberViewModel with Hilt's view model support through two
 * modules that must stay paired. KeyModule marks the class as a Hilt view model in the
 * activity-retained component. BindsModule supplies the instance in the view model component. Both
 * are keyed by the same class.
 */
package com.dormevel.app.common.screens.phoneverificationinputnumber;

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
    topLevelClass = PhoneVerificationInputNumberViewModel.class
)
public final class PhoneVerificationInputNumberViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PhoneVerificationInputNumberViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself carries no meaning; only the presence of the key in the KeySet map
      // counts.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PhoneVerificationInputNumberViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PhoneVerificationInputNumberViewModel vm);
  }
}
