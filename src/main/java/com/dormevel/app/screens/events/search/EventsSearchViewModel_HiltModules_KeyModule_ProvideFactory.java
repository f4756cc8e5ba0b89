/*
 * Supplies the constant true marker from KeyModule.provide as a boxed Boolean. A single shared
 * instance, held in a nested holder class, serves every caller, since the factory has no state.
 */
package com.dormevel.app.screens.events.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EventsSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Every call returns the same holder instance rather than allocating a new factory.
   */
  public static EventsSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Delegates to the module method, so the value is always true.
   */
  public static boolean provide() {
    return EventsSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created when the holder class is first initialized, which happens on the first
   * create() or getInstance() call.
   */
  public static final class InstanceHolder {
    public static final EventsSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventsSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    public static EventsSearchViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
