/*
 * Registers EventsViewModel with Hilt's view-model lookup. KeyModule, in the activity-retained
 * component, puts a true marker under the EventsViewModel class key in the key-set map.
 * BindsModule, in the view-model component, maps that same key to the concrete EventsViewModel
 * binding, typed as ViewModel. The two entries line up only because both use the same
 * LazyClassKey.
 */
package com.dormevel.app.screens.events;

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
    topLevelClass = EventsViewModel.class
)
public final class EventsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    /**
     * A private constructor blocks instantiation, since the static provide() is the module's only
     * member.
     */
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EventsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key counts here, and true just records that EventsViewModel is present in the key
      // set.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    /**
     * The module is abstract because its single Binds method needs no body and no instance.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EventsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EventsViewModel vm);
  }
}
