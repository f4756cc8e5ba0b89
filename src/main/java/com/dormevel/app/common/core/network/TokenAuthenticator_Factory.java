/*
 * Builds TokenAuthenticator instances for Dagger from five providers. get() resolves the token
 * header strategy, force-logout crashlytics and Splunk logger at once. It passes the session
 * repository and OktaUtility as memoizing Lazy wrappers, so those two are only obtained when the
 * authenticator first reads them. create stores the providers, and newInstance forwards
 * already-resolved arguments straight to the TokenAuthenticator constructor.
 */
package com.dormevel.app.common.core.network;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.okta.OktaUtility;
import com.dormevel.app.common.core.utils.ForceLogoutCrashlytics;
import com.dormevel.app.data.splunk.util.SplunkLogger;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  public final Provider<IAppSessionRepository> sessionRepositoryProvider;

  public final Provider<OktaUtility> oktaUtilityProvider;

  public final Provider<ITokenHeaderStrategy> tokenHeaderStrategyProvider;

  public final Provider<ForceLogoutCrashlytics> forceLogoutCrashlyticsProvider;

  public final Provider<SplunkLogger> splunkLoggerProvider;

  public TokenAuthenticator_Factory(Provider<IAppSessionRepository> sessionRepositoryProvider,
      Provider<OktaUtility> oktaUtilityProvider,
      Provider<ITokenHeaderStrategy> tokenHeaderStrategyProvider,
      Provider<ForceLogoutCrashlytics> forceLogoutCrashlyticsProvider,
      Provider<SplunkLogger> splunkLoggerProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.oktaUtilityProvider = oktaUtilityProvider;
    this.tokenHeaderStrategyProvider = tokenHeaderStrategyProvider;
    this.forceLogoutCrashlyticsProvider = forceLogoutCrashlyticsProvider;
    this.splunkLoggerProvider = splunkLoggerProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // Each call makes two new DoubleCheck.lazy wrappers, so each new authenticator gets its own
    // cache. The first Lazy.get() on a wrapper calls the underlying provider once, and later calls
    // return that same object. The other three arguments are fetched eagerly, in argument order.
    return newInstance(DoubleCheck.lazy(sessionRepositoryProvider), DoubleCheck.lazy(oktaUtilityProvider), tokenHeaderStrategyProvider.get(), forceLogoutCrashlyticsProvider.get(), splunkLoggerProvider.get());
  }

  public static TokenAuthenticator_Factory create(
      Provider<IAppSessionRepository> sessionRepositoryProvider,
      Provider<OktaUtility> oktaUtilityProvider,
      Provider<ITokenHeaderStrategy> tokenHeaderStrategyProvider,
      Provider<ForceLogoutCrashlytics> forceLogoutCrashlyticsProvider,
      Provider<SplunkLogger> splunkLoggerProvider) {
    return new TokenAuthenticator_Factory(sessionRepositoryProvider, oktaUtilityProvider, tokenHeaderStrategyProvider, forceLogoutCrashlyticsProvider, splunkLoggerProvider);
  }

  public static TokenAuthenticator newInstance(Lazy<IAppSessionRepository> sessionRepository,
      Lazy<OktaUtility> oktaUtility, ITokenHeaderStrategy tokenHeaderStrategy,
      ForceLogoutCrashlytics forceLogoutCrashlytics, SplunkLogger splunkLogger) {
    // The order is session repository, OktaUtility, header strategy, crashlytics, then logger, and
    // it must stay aligned with the TokenAuthenticator constructor.
    return new TokenAuthenticator(sessionRepository, oktaUtility, tokenHeaderStrategy, forceLogoutCrashlytics, splunkLogger);
  }
}
