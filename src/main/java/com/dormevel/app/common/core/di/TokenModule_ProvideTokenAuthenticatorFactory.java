/*
 * Dagger factory for TokenAuthenticator. Unlike the factories that resolve their dependencies in
 * get(), this one wraps the IAppSessionRepository and OktaUtility providers in DoubleCheck.lazy
 * and hands the Lazy handles, with the module instance, to the module method. Those two objects
 * are therefore created only when the authenticator first calls get() on them.
 */
package com.dormevel.app.common.core.di;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.network.TokenAuthenticator;
import com.dormevel.app.common.core.utils.OktaUtility;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TokenModule_ProvideTokenAuthenticatorFactory implements Factory<TokenAuthenticator> {
  private final TokenModule module;

  private final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  private final Provider<OktaUtility> oktaUtilityProvider;

  public TokenModule_ProvideTokenAuthenticatorFactory(TokenModule module,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<OktaUtility> oktaUtilityProvider) {
    this.module = module;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.oktaUtilityProvider = oktaUtilityProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // DoubleCheck.lazy memoizes: the first get() on each Lazy resolves its provider once, and
    // later calls return that same instance. A fresh pair of Lazy wrappers is made on every call
    // of this method.
    return provideTokenAuthenticator(module, DoubleCheck.lazy(appSessionRepositoryProvider), DoubleCheck.lazy(oktaUtilityProvider));
  }

  public static TokenModule_ProvideTokenAuthenticatorFactory create(TokenModule module,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<OktaUtility> oktaUtilityProvider) {
    return new TokenModule_ProvideTokenAuthenticatorFactory(module, appSessionRepositoryProvider, oktaUtilityProvider);
  }

  public static TokenAuthenticator provideTokenAuthenticator(TokenModule module,
      Lazy<IAppSessionRepository> appSessionRepository, Lazy<OktaUtility> oktaUtility) {
    // The module receives Lazy handles rather than instances; a null authenticator from the module
    // throws here.
    return Preconditions.checkNotNullFromProvides(module.provideTokenAuthenticator(appSessionRepository, oktaUtility));
  }
}
