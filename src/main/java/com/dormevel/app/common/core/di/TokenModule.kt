/*
 * Provides the network token setup as singletons under qualifier annotations: two header
 * strategies, AccessTokenBearer and AuthTokenBearer, and two TokenAuthenticator instances. Each
 * authenticator is built from the same shared dependencies plus the header strategy that has the
 * matching qualifier, so the access and auth paths differ only in that strategy. The session
 * repository and OktaUtility arrive wrapped in dagger.Lazy, so they are not resolved until get()
 * is called on the wrapper.
 */
package com.dormevel.app.common.core.di

import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.network.AccessTokenBearer
import com.dormevel.app.common.core.network.AuthTokenBearer
import com.dormevel.app.common.core.network.ITokenHeaderStrategy
import com.dormevel.app.common.core.network.TokenAuthenticator
import com.dormevel.app.common.core.okta.OktaUtility
import com.dormevel.app.common.core.utils.ForceLogoutCrashlytics
import com.dormevel.app.data.splunk.util.SplunkLogger
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class TokenModule {

    @Provides
    @AccessTokenHeader
    @Singleton
    fun provideAccessTokenHeaderStrategy(): ITokenHeaderStrategy = AccessTokenBearer()

    @Provides
    @AuthTokenHeader
    @Singleton
    fun provideAuthTokenHeaderStrategy(): ITokenHeaderStrategy = AuthTokenBearer()

    @Provides
    @AccessTokenAuthenticator
    @Singleton
    fun provideAccessTokenAuthenticator(
        appSessionRepository: Lazy<IAppSessionRepository>,
        oktaUtility: Lazy<OktaUtility>,
        @AccessTokenHeader tokenHeaderStrategy: ITokenHeaderStrategy,
        forceLogoutCrashlytics: ForceLogoutCrashlytics,
        splunkLogger: SplunkLogger
    ): TokenAuthenticator = TokenAuthenticator(
        appSessionRepository = appSessionRepository,
        oktaUtility = oktaUtility, 
        tokenHeaderStrategy =
            tokenHeaderStrategy,
        forceLogoutCrashlytics = forceLogoutCrashlytics,
        splunkLogger = splunkLogger
    )

    @Provides
    @AuthTokenAuthenticator
    @Singleton
    fun provideAuthTokenAuthenticator(
        appSessionRepository: Lazy<IAppSessionRepository>,
        oktaUtility: Lazy<OktaUtility>,
        @AuthTokenHeader tokenHeaderStrategy: ITokenHeaderStrategy,
        forceLogoutCrashlytics: ForceLogoutCrashlytics,
        splunkLogger: SplunkLogger
    ): TokenAuthenticator = TokenAuthenticator(
        appSessionRepository = appSessionRepository,
        oktaUtility = oktaUtility, 
        tokenHeaderStrategy =
            tokenHeaderStrategy,
        forceLogoutCrashlytics = forceLogoutCrashlytics,
        splunkLogger = splunkLogger
    )
}
