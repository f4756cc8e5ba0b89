/*
 * Exposes OktaModule.provideOktaRepository as a Dagger factory for IOktaRepository. get() fetches
 * the dispatcher and OktaUtility from their providers and passes them, with the stored module
 * instance, to the static provideOktaRepository, which calls the module method. The metadata
 * annotations record a Singleton scope and the IoDispatcher qualifier on the dispatcher
 * dependency. get() itself keeps no instance and calls the module every time.
 */
package com.dormevel.app.common.core.okta;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class OktaModule_ProvideOktaRepositoryFactory implements Factory<IOktaRepository> {
  private final OktaModule module;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<OktaUtility> oktaUtilityProvider;

  public OktaModule_ProvideOktaRepositoryFactory(OktaModule module,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OktaUtility> oktaUtilityProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.oktaUtilityProvider = oktaUtilityProvider;
  }

  @Override
  public IOktaRepository get() {
    return provideOktaRepository(module, dispatcherProvider.get(), oktaUtilityProvider.get());
  }

  public static OktaModule_ProvideOktaRepositoryFactory create(OktaModule module,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OktaUtility> oktaUtilityProvider) {
    return new OktaModule_ProvideOktaRepositoryFactory(module, dispatcherProvider, oktaUtilityProvider);
  }

  public static IOktaRepository provideOktaRepository(OktaModule instance,
      CoroutineDispatcher dispatcher, OktaUtility oktaUtility) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOktaRepository(dispatcher, oktaUtility));
  }
}
