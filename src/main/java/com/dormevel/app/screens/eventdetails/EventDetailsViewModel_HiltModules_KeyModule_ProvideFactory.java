/*
 * Supplies the key-set marker that KeyModule provides for EventDetailsViewModel. The factory holds
 * no state, so one shared instance is served from InstanceHolder, and get() returns the boxed
 * result of KeyModule.provide().
 */
package com.dormevel.app.screens.eventdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier named here is the key-set annotation, so this Boolean binding goes only into the
 * key-set map and is kept apart from other Boolean bindings.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EventDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive true from provide() is autoboxed, which gives Boolean.TRUE.
    return provide();
  }

  public static EventDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Because the factory has no fields, every call returns the same shared instance instead of
    // allocating a new one.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return EventDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when the JVM first initialises this holder class, which is the first time
   * create() or getInstance() is called, and class initialisation happens only once even under
   * concurrent access.
   */
  public static final class InstanceHolder {
    public static final EventDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static EventDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
