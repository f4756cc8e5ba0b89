/*
 * Registers this feature's data layer with Hilt in the app-wide singleton component, so the app
 * shares one data source and one repository. Hilt builds the data source first, because the
 * repository provider takes it as a parameter.
 */
package com.dormevel.app.data.moreaarp.di

import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.account.remote.servicesshare.IAarpNoTokenService
import com.dormevel.app.data.moreaarp.remote.IMoreAarpDataSource
import com.dormevel.app.data.moreaarp.remote.IMoreAarpRepository
import com.dormevel.app.data.moreaarp.remote.MoreAarpDataSource
import com.dormevel.app.data.moreaarp.remote.MoreAarpRepository
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object MoreAarpModule {

    /**
     * The data source is built only from the no-token service, so its calls go through that
     * service binding.
     */
    @Provides
    @Singleton
    fun provideMoreAarpDataSource(
        service: IAarpNoTokenService
    ): IMoreAarpDataSource = MoreAarpDataSource(service)

    @Provides
    @Singleton
    fun provideMoreAarpRepository(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        dataSource: IMoreAarpDataSource,
        sharedPreferencesRepository: ISharedPreferencesRepository,
        localDataSource: ILocalDataSource
    ): IMoreAarpRepository = MoreAarpRepository(dispatcher, dataSource, sharedPreferencesRepository, localDataSource)
}
