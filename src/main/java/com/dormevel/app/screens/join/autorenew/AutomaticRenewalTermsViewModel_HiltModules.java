/*
 * Registers AutomaticRenewalTermsViewModel with Hilt in two maps keyed by its class. KeyModule
 * adds true to the key set in the activity-retained component, which marks the class as a Hilt
 * view model. BindsModule, in the ViewModel component, maps the same class to the injected
 * instance, so the view model can be built there.
 */
package com.dormevel.app.screens.join.autorenew;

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
    topLevelClass = AutomaticRenewalTermsViewModel.class
)
public final class AutomaticRenewalTermsViewModel_HiltModules {
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AutomaticRenewalTermsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, because only the key matters: its presence records that the
      // class is a Hilt view model.
      return true;
    }
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AutomaticRenewalTermsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AutomaticRenewalTermsViewModel vm);
  }
}
