/*
 * Registers EventDetailsViewModel with Hilt's view-model lookup through two Dagger modules that
 * share the same lazy class key. KeyModule, installed in the activity-retained component, adds a
 * true entry to the key-set map, which marks the class as an injectable view model. BindsModule,
 * installed in the view-model component, maps the same key to the concrete EventDetailsViewModel
 * binding, so a request made for that class yields this type.
 */
package com.dormevel.app.screens.eventdetails;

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
    topLevelClass = EventDetailsViewModel.class
)
public final class EventDetailsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(
      ActivityRetainedComponent.class
  )
  public static final class KeyModule {
    /**
     * A private constructor keeps the module from being instantiated, since its only method is
     * static.
     */
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EventDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a presence marker, and the class key is what carries the information;
      // the result would be the same with any other constant.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(
      ViewModelComponent.class
  )
  public abstract static class BindsModule {
    /**
     * The module is abstract and only declares a Binds method, so no instance of it is ever
     * created.
     */
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EventDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EventDetailsViewModel vm);
  }
}
