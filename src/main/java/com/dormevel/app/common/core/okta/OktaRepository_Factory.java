/*
 * Builds OktaRepository directly through its constructor for Dagger, taking a dispatcher and an
 * OktaUtility from two providers on each get(). Unlike OktaModule_ProvideOktaRepositoryFactory, it
 * returns the concrete OktaRepository, carries no scope or qualifier metadata, and skips both the
 * module and its null check.
 */
package com.dormevel.app.common.core.okta;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OktaRepository_Factory implements Factory<OktaRepository> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<OktaUtility> oktaUtilityProvider;

  public OktaRepository_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OktaUtility> oktaUtilityProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.oktaUtilityProvider = oktaUtilityProvider;
  }

  @Override
  public OktaRepository get() {
    // Each call creates a new OktaRepository, and both dependencies are fetched again from their
    // providers.
    return newInstance(dispatcherProvider.get(), oktaUtilityProvider.get());
  }

  public static OktaRepository_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OktaUtility> oktaUtilityProvider) {
    return new OktaRepository_Factory(dispatcherProvider, oktaUtilityProvider);
  }

  public static OktaRepository newInstance(CoroutineDispatcher dISPATCHER,
      OktaUtility oktaUtility) {
    return new OktaRepository(dISPATCHER, oktaUtility);
  }
}
