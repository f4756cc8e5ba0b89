/*
 * Builds the TokenAuthenticator bound under AccessTokenAuthenticator by calling
 * provideAccessTokenAuthenticator on the TokenModule object held in the first field. The session
 * repository and Okta utility are passed as Lazy wrappers, so they are created only when the
 * authenticator first calls get() on them, not when the authenticator itself is built. The header
 * strategy (the AccessTokenHeader binding), the ForceLogoutCrashlytics instance and the logger are
 * resolved eagerly. TokenModule's provide methods are instance methods, so the module object must
 * be supplied at construction, whereas the Retrofit factories reach RetrofitModule through its
 * static INSTANCE.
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
    "com.dormevel.app.common.core.di.AccessTokenAuthenticator",
    "com.dormevel.app.common.core.di.AccessTokenHeader"
})
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
public final class TokenModule_ProvideAccessTokenAuthenticatorFactory implements Factory<TokenAuthenticator> {
    // Module whose instance method does the actual construction. It is passed unchanged into every
    // get().
    public final TokenModule tokenModule;

    // Held as a Provider, not an instance, so that get() can defer it through DoubleCheck.lazy.
    // The Okta provider below is handled the same way.
    public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

    public final Provider<OktaUtility> oktaUtilityProvider;

    // Resolved eagerly in get(). By the metadata, this is the strategy bound under
    // AccessTokenHeader.
    public final Provider<ITokenHeaderStrategy> tokenHeaderStrategyProvider;

    public final Provider<ForceLogoutCrashlytics> forceLogoutCrashlyticsProvider;

    public final Provider<SplunkLogger> splunkLoggerProvider;

    @Override
    public TokenAuthenticator get() {
        // Every call creates fresh Lazy wrappers and a fresh authenticator. The at-most-once
        // guarantee of DoubleCheck.lazy therefore holds within one authenticator, not across
        // calls. The three eager dependencies are fetched left to right.
        return provideAccessTokenAuthenticator(tokenModule, DoubleCheck.lazy(appSessionRepositoryProvider), DoubleCheck.lazy(oktaUtilityProvider), tokenHeaderStrategyProvider.get(), forceLogoutCrashlyticsProvider.get(), splunkLoggerProvider.get());
    }

    public TokenModule_ProvideAccessTokenAuthenticatorFactory(TokenModule tokenModule,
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

    // Stores the module and the five providers. No dependency is touched until get() runs.
    public static TokenModule_ProvideAccessTokenAuthenticatorFactory create(TokenModule tokenModule,
        Provider<IAppSessionRepository> appSessionRepositoryProvider,
        Provider<OktaUtility> oktaUtilityProvider,
        Provider<ITokenHeaderStrategy> tokenHeaderStrategyProvider,
        Provider<ForceLogoutCrashlytics> forceLogoutCrashlyticsProvider,
        Provider<SplunkLogger> splunkLoggerProvider) {
        return new TokenModule_ProvideAccessTokenAuthenticatorFactory(tokenModule, appSessionRepositoryProvider, oktaUtilityProvider, tokenHeaderStrategyProvider, forceLogoutCrashlyticsProvider, splunkLoggerProvider);
    }

    // Can be called directly with hand-built Lazy values, bypassing the providers held by the
    // factory.
    public static TokenAuthenticator provideAccessTokenAuthenticator(TokenModule tokenModule,
        Lazy<IAppSessionRepository> appSessionRepository,
        Lazy<OktaUtility> oktaUtility, ITokenHeaderStrategy tokenHeaderStrategy,
        ForceLogoutCrashlytics forceLogoutCrashlytics, SplunkLogger splunkLogger) {
        // If the module returns null, this throws NullPointerException, so an injected
        // authenticator is never null.
        return Preconditions.checkNotNullFromProvides(tokenModule.provideAccessTokenAuthenticator(appSessionRepository, oktaUtility, tokenHeaderStrategy, forceLogoutCrashlytics, splunkLogger));
    }
}
