/*
 * Builds an OktaRepository from a coroutine dispatcher and an OktaUtility, each resolved from a
 * provider. The binding is unscoped and has no qualifiers, so each get creates a new repository.
 */
package com.dormevel.app.data.account.remote;

import com.dormevel.app.common.core.utils.OktaUtility;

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
    // Both dependencies are resolved at the time of the call, the dispatcher before the utility.
    return newInstance(dispatcherProvider.get(), oktaUtilityProvider.get());
  }

  public static OktaRepository_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OktaUtility> oktaUtilityProvider) {
    return new OktaRepository_Factory(dispatcherProvider, oktaUtilityProvider);
  }

  public static OktaRepository newInstance(CoroutineDispatcher dispatcher, OktaUtility oktaUtility) {
    // This is a plain constructor call that callers can use without going through any providers.
    return new OktaRepository(dispatcher, oktaUtility);
  }
}
