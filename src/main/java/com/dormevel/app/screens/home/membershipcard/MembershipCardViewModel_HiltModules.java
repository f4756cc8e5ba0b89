/*
 * Registers MembershipCardViewModel with Hilt's view model lookup through two modules.
 * BindsModule, installed in the view model component, puts the class into the map of view model
 * instances. KeyModule, installed in the activity-retained component, adds the same class to the
 * key set with a true value. Both entries use the same lazy class key, so removing or renaming one
 * without the other leaves the two maps out of step.
 */
package com.dormevel.app.screens.home.membershipcard;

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
    topLevelClass = MembershipCardViewModel.class
)
public final class MembershipCardViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MembershipCardViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MembershipCardViewModel vm);
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MembershipCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
