/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, so every get returns true. The class
 * keeps one shared instance in a nested holder, and create hands out that same object on every
 * call.
 */
package com.dormevel.app.screens.publications.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The listed qualifier is the key-set qualifier, which marks this Boolean as a key-set entry
 * rather than an ordinary Boolean binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PublicationsSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always returns the single holder instance and never creates a new factory.
   */
  public static PublicationsSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PublicationsSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder's static field is set when the JVM first initializes the holder class. Creation of
   * the shared factory is therefore delayed until create is first called, and the language makes
   * that initialization thread-safe.
   */
  public static final class InstanceHolder {
    public static final PublicationsSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PublicationsSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PublicationsSearchViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
