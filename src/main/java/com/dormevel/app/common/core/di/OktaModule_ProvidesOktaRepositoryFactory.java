/*
 * Dagger factory that yields an IOktaRepository. get() pulls a CoroutineDispatcher and an
 * OktaUtility from their providers and hands them, with the stored module instance, to the static
 * providesOktaRepository, which calls the module method and rejects a null result. create() and
 * the constructor only store the three references, and nothing is resolved until get() runs.
 */
package com.dormevel.app.common.core.di;

import com.dormevel.app.common.core.utils.OktaUtility;
import com.dormevel.app.data.account.remote.IOktaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The factory keeps no instance of its own, so each get() call asks the module for a new
 * repository unless the caller caches it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class OktaModule_ProvidesOktaRepositoryFactory implements Factory<IOktaRepository> {
  private final OktaModule module;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<OktaUtility> oktaUtilityProvider;

  public OktaModule_ProvidesOktaRepositoryFactory(OktaModule module,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OktaUtility> oktaUtilityProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.oktaUtilityProvider = oktaUtilityProvider;
  }

  @Override
  public IOktaRepository get() {
    return providesOktaRepository(module, dispatcherProvider.get(), oktaUtilityProvider.get());
  }

  public static OktaModule_ProvidesOktaRepositoryFactory create(OktaModule module,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<OktaUtility> oktaUtilityProvider) {
    return new OktaModule_ProvidesOktaRepositoryFactory(module, dispatcherProvider, oktaUtilityProvider);
  }

  public static IOktaRepository providesOktaRepository(OktaModule module,
      CoroutineDispatcher dispatcher, OktaUtility oktaUtility) {
    // checkNotNullFromProvides throws if the module method returns null, so a null repository
    // never enters the graph.
    return Preconditions.checkNotNullFromProvides(module.providesOktaRepository(dispatcher, oktaUtility));
  }
}
