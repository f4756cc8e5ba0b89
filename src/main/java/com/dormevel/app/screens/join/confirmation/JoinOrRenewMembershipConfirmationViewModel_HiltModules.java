/*
 * Registers the confirmation view model with Hilt in two halves. BindsModule, installed in the
 * view-model component, puts the instance into a map of ViewModel values keyed by its class.
 * KeyModule, installed in the activity-retained component, adds the same class key to a key set.
 */
package com.dormevel.app.screens.join.confirmation;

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
    topLevelClass = JoinOrRenewMembershipConfirmationViewModel.class
)
public final class JoinOrRenewMembershipConfirmationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Binds the concrete view model as a ViewModel so it can sit in the class-keyed map. This key
    // must name the same class as KeyModule's key.
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(JoinOrRenewMembershipConfirmationViewModel.class)
    public abstract ViewModel binds(JoinOrRenewMembershipConfirmationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // The returned true is a constant marker. What this binding contributes is its class key in
    // the key set.
    @Provides
    @IntoMap
    @LazyClassKey(JoinOrRenewMembershipConfirmationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
