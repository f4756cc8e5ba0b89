/*
 * Hilt bindings for app update checks: the data source is built from the no-token share service
 * and AwsUrls, and the repository wraps that data source with the IO dispatcher. Both are
 * singletons, so every injection of either interface shares one instance, and Hilt builds the data
 * source first because the repository needs it.
 */
package com.dormevel.app.data.appupdate.di

import com.dormevel.app.common.core.aws.AwsUrls
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.data.account.remote.servicesshare.INoTokenServicesShareService
import com.dormevel.app.data.appupdate.remote.AppUpdateDataSource
import com.dormevel.app.data.appupdate.remote.AppUpdateRepository
import com.dormevel.app.data.appupdate.remote.IAppUpdateDataSource
import com.dormevel.app.data.appupdate.remote.IAppUpdateRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object AppUpdateModule {
    @Provides
    @Singleton
    fun provideAppUpdateDataSource(
        service: INoTokenServicesShareService,
        urls: AwsUrls,
    ): IAppUpdateDataSource =
        AppUpdateDataSource(service, urls)

    /**
     * Takes the data source by its interface, so the binding above decides which implementation
     * the repository uses.
     */
    @Provides
    @Singleton
    fun provideAppUpdateRepository(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        dataSource: IAppUpdateDataSource,
    ): IAppUpdateRepository = AppUpdateRepository(dispatcher, dataSource)
}
