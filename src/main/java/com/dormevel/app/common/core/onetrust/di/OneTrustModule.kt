/*
 * Provides the app-wide OneTrustManager and AdManager to Hilt's singleton component. Each is built
 * once from the application Context plus one injected dependency: OktaUtility for the manager and
 * the OneTrust session repository for AdManager.
 */
package com.dormevel.app.common.core.onetrust.di

import android.content.Context
import com.dormevel.app.common.ad.AdManager
import com.dormevel.app.common.core.appsession.IOneTrustSessionRepository
import com.dormevel.app.common.core.okta.OktaUtility
import com.dormevel.app.common.core.onetrust.OneTrustManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object OneTrustModule {
    @Provides
    @Singleton
    fun provideOneTrustManager(
        @ApplicationContext context: Context,
        oktaUtility: OktaUtility,
    ): OneTrustManager {
        return OneTrustManager(context, oktaUtility)
    }

    @Provides
    @Singleton
    fun provideAdManager(
        @ApplicationContext context: Context,
        oneTrustSessionRepository: IOneTrustSessionRepository,
    ): AdManager {
        // AdManager receives the session repository, not OneTrustManager, so it needs an
        // IOneTrustSessionRepository binding in the singleton graph.
        return AdManager(
            context = context,
            oneTrustSessionRepository = oneTrustSessionRepository,
        )
    }
}
