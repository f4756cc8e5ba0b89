/*
 * Builds the TokenAuthenticator bound under AuthTokenAuthenticator by delegating to
 * provideAuthTokenAuthenticator on the stored TokenModule object. It takes the same inputs as the
 * access-token variant, and only the header strategy differs: here it is the AuthTokenHeader
 * binding. The session repository and Okta utility arrive as Lazy wrappers, so they are created on
 * the authenticator's first use rather than at build time. The other three dependencies are
 * resolved immediately in get().
 */
package com.dormevel.app.common.core.di;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.network.ITokenHeaderStrategy;
import com.dormevel.app.common.core.network.TokenAuthenticator;
import com.dormevel.app.common.core.okta.OktaUtility;
import com.dormevel.app.common.core.utils.ForceLogoutCrashlytics;
import com.dormevel.app.data.splunk.util.SplunkLogger;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata({
    "com.dormevel.app.common.core.di.AuthTokenAuthenticator",
    "com.dormevel.app.common.core.di.AuthTokenHeader"
})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class TokenModule_ProvideAuthTokenAuthenticatorFactory implements Factory<TokenAuthenticator> {
  // Module instance that performs construction. It must be provided because its provide method is
  // not static.
  public final TokenModule tokenModule;

  // Kept as a Provider so get() can wrap it in DoubleCheck.lazy. The Okta provider is treated the
  // same way.
  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<OktaUtility> oktaUtilityProvider;

  // Supplies the AuthTokenHeader strategy and is queried eagerly on each get().
  public final Provider<ITokenHeaderStrategy> tokenHeaderStrategyProvider;

  public final Provider<ForceLogoutCrashlytics> forceLogoutCrashlyticsProvider;

  public final Provider<SplunkLogger> splunkLoggerProvider;

  public TokenModule_ProvideAuthTokenAuthenticatorFactory(TokenModule tokenModule,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<OktaUtility> oktaUtilityProvider,
      Provider<ITokenHeaderStrategy> tokenHeaderStrategyProvider,
      Provider<ForceLogoutCrashlytics> forceLogoutCrashlyticsProvider,
      Provider<SplunkLogger> splunkLoggerProvider) {
    this.tokenModule = tokenModule;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.oktaUtilityProvider = oktaUtilityProvider;
    this.tokenHeaderStrategyProvider = tokenHeaderStrategyProvider;
    this.forceLogoutCrashlyticsProvider = forceLogoutCrashlyticsProvider;
    this.splunkLoggerProvider = splunkLoggerProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // Each call yields a new authenticator with its own Lazy wrappers. Those wrappers resolve at
    // most once each, but the guarantee does not extend across separate calls. The eager
    // dependencies are fetched in argument order.
    return provideAuthTokenAuthenticator(tokenModule, DoubleCheck.lazy(appSessionRepositoryProvider), DoubleCheck.lazy(oktaUtilityProvider), tokenHeaderStrategyProvider.get(), forceLogoutCrashlyticsProvider.get(), splunkLoggerProvider.get());
  }

  // Only captures the module and providers. Nothing is resolved here.
  public static TokenModule_ProvideAuthTokenAuthenticatorFactory create(TokenModule tokenModule,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<OktaUtility> oktaUtilityProvider,
      Provider<ITokenHeaderStrategy> tokenHeaderStrategyProvider,
      Provider<ForceLogoutCrashlytics> forceLogoutCrashlyticsProvider,
      Provider<SplunkLogger> splunkLoggerProvider) {
    return new TokenModule_ProvideAuthTokenAuthenticatorFactory(tokenModule, appSessionRepositoryProvider, oktaUtilityProvider, tokenHeaderStrategyProvider, forceLogoutCrashlyticsProvider, splunkLoggerProvider);
  }

  // Accepts ready-made Lazy values, so it can also be called directly outside the provider path.
  public static TokenAuthenticator provideAuthTokenAuthenticator(TokenModule tokenModule,
      Lazy<IAppSessionRepository> appSessionRepository, Lazy<OktaUtility> oktaUtility,
      ITokenHeaderStrategy tokenHeaderStrategy, ForceLogoutCrashlytics forceLogoutCrashlytics,
      SplunkLogger splunkLogger) {
    // A null authenticator from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(tokenModule.provideAuthTokenAuthenticator(appSessionRepository, oktaUtility, tokenHeaderStrategy, forceLogoutCrashlytics, splunkLogger));
  }
}
