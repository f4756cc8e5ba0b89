/*
 * Supplies KeyModule's true marker for EventsViewModel as a Boolean binding that goes into the
 * key-set map. The factory holds no state, so create() always returns the single instance kept in
 * InstanceHolder, and get() boxes the result of KeyModule.provide().
 */
package com.dormevel.app.screens.events;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EventsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true from provide() into Boolean.TRUE.
    return provide();
  }

  public static EventsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    // Delegates to the module method, so the value returned here can only change if
    // KeyModule.provide() changes.
    return EventsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is initialised once, when this holder class is first used, so every call to create()
   * shares one object.
   */
  public static final class InstanceHolder {
    public static final EventsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static EventsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
