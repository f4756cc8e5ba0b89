/*
 * Registers MembershipTermsViewModel with Hilt through two map entries keyed by its class.
 * KeyModule adds true to the key set in the activity-retained component, which marks the class as
 * a Hilt view model. BindsModule, in the ViewModel component, maps the same class to the injected
 * MembershipTermsViewModel instance.
 */
package com.dormevel.app.screens.join;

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
    topLevelClass = MembershipTermsViewModel.class
)
public final class MembershipTermsViewModel_HiltModules {
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MembershipTermsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // The method has no body because Binds only declares that the given MembershipTermsViewModel
    // serves as the ViewModel map value, and the method is never called.
    @Binds
    @IntoMap
    @LazyClassKey(MembershipTermsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MembershipTermsViewModel vm);
  }
}
