/*
 * Adapts the KeyModule's true-valued key-set entry into a Dagger Factory of Boolean. A lazily
 * created shared instance is returned by every call to create.
 */
package com.dormevel.app.screens.publications.searchdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier named here is the key-set qualifier, which keeps this Boolean apart from any
 * unqualified Boolean binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PublicationSearchDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same holder instance on every call.
   */
  public static PublicationSearchDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PublicationSearchDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes the holder class, and with it INSTANCE, on first access. Java's class
   * initialization rules make that single creation thread-safe without locks.
   */
  public static final class InstanceHolder {
    public static final PublicationSearchDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PublicationSearchDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PublicationSearchDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
