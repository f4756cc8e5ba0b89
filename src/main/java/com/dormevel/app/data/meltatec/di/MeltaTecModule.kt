/*
 * Hilt module in the singleton component that wires the MeltaTec data path. The data source is
 * built on the no-token services share service, and the repository takes that data source plus the
 * IO dispatcher. The SDK manager gets the application context. Each provider is singleton-scoped,
 * so one instance is shared app-wide.
 */
package com.dormevel.app.data.meltatec.di

import android.content.Context

import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.data.account.remote.servicesshare.INoTokenServicesShareService
import com.dormevel.app.data.meltatec.remote.MeltaTecDataSource
import com.dormevel.app.data.meltatec.remote.MeltaTecRepository
import com.dormevel.app.data.meltatec.remote.IMeltaTecDataSource
import com.dormevel.app.data.meltatec.remote.IMeltaTecRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
class MeltaTecModule {

    @Provides
    @Singleton
    fun provideMeltaTecDataSource(noTokenServicesShareService: INoTokenServicesShareService): IMeltaTecDataSource =
        MeltaTecDataSource(noTokenServicesShareService)

    /**
     * Hilt supplies the data source from provideMeltaTecDataSource, so the repository and other
     * injectees share the same instance.
     */
    @Provides
    @Singleton
    fun provideMeltaTecRepository(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        dataSource: IMeltaTecDataSource
    ): IMeltaTecRepository =
        MeltaTecRepository(dispatcher, dataSource)

    @Provides
    @Singleton
    fun provideMeltaTecSdkManager(
        @ApplicationContext context: Context
    ): MeltaTecSdkManager = MeltaTecSdkManager(context)
}
