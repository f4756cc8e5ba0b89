/*
 * Exposes KeyModule.provide() as a Factory<Boolean>, so that Dagger can supply the key-set entry
 * for PublicationDetailsViewModel. get() boxes the boolean that provide() returns.
 */
package com.dormevel.app.screens.publicationdetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PublicationDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PublicationDetailsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory holds no state, so create() returns the same shared instance on every call.
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return PublicationDetailsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created once, when InstanceHolder is first loaded. Loading is deferred until create() first
     * touches this class.
     */
    public static final PublicationDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PublicationDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static PublicationDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
