/*
 * Wires the Splunk logging chain into Hilt's singleton graph, with one instance per binding.
 * Dagger resolves it bottom-up: the no-token Retrofit yields ISplunkService, which feeds
 * SplunkDataSource, then SplunkRepository with the IO dispatcher, then SplunkManager with secured
 * preferences and OktaUtility. Parameter types and qualifiers, not declaration order, decide which
 * provider supplies each dependency.
 */
package com.dormevel.app.data.splunk.di

import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.di.ServicesNoTokenRetrofit
import com.dormevel.app.common.core.okta.OktaUtility
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository
import com.dormevel.app.data.splunk.remote.ISplunkDataSource
import com.dormevel.app.data.splunk.remote.ISplunkRepository
import com.dormevel.app.data.splunk.remote.ISplunkService
import com.dormevel.app.data.splunk.remote.SplunkDataSource
import com.dormevel.app.data.splunk.remote.SplunkRepository
import com.dormevel.app.data.splunk.util.SplunkManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit
import javax.inject.Singleton

/**
 * Module for Splunk DI.
 */
@Module
@InstallIn(SingletonComponent::class)
object SplunkModule {
    /**
     * Requesting SplunkManager makes Dagger build the repository, data source and service first.
     */
    @Provides
    @Singleton
    fun provideSplunkManager(
        splunkRepository: ISplunkRepository,
        securedPreferencesRepository: ISecuredPreferencesRepository,
        oktaUtility: OktaUtility
    ): SplunkManager {
        return SplunkManager(
            splunkRepository,
            securedPreferencesRepository,
            oktaUtility
        )
    }

    /**
     * The qualifier selects the Retrofit binding tagged ServicesNoTokenRetrofit, and create builds
     * an implementation of the interface's annotated methods.
     */
    @Provides
    @Singleton
    fun provideSplunkService(
        @ServicesNoTokenRetrofit retrofit: Retrofit
    ): ISplunkService = retrofit.create(ISplunkService::class.java)

    /**
     * Returns the interface type, so consumers depend on ISplunkRepository rather than the
     * concrete class.
     */
    @Provides
    @Singleton
    fun provideSplunkRepository(
        splunkDataSource: ISplunkDataSource,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): ISplunkRepository {
        return SplunkRepository(splunkDataSource, ioDispatcher)
    }

    @Provides
    @Singleton
    fun provideSplunkDataSource(
        splunkService: ISplunkService
    ): ISplunkDataSource {
        return SplunkDataSource(splunkService)
    }
}
