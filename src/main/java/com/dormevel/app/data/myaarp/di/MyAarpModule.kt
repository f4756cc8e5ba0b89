/*
 * Wires the MyAarp remote stack into the app-wide singleton graph. A Retrofit client with the
 * DefaultAuthRetrofit qualifier yields the service, the service feeds the data source, and the
 * repository is built from the IO dispatcher and a data source. Each provider is scoped to one
 * instance per singleton component.
 */
package com.dormevel.app.data.myaarp.di

import com.dormevel.app.common.core.di.DefaultAuthRetrofit
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.data.myaarp.remote.IMyAarpDataSource
import com.dormevel.app.data.myaarp.remote.IMyAarpRepository
import com.dormevel.app.data.myaarp.remote.IMyAarpService
import com.dormevel.app.data.myaarp.remote.MyAarpDataSource
import com.dormevel.app.data.myaarp.remote.MyAarpRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object MyAarpModule {

    /**
     * Retrofit.create builds a runtime proxy that turns the interface's annotated methods into
     * HTTP calls through the qualified client.
     */
    @Provides
    @Singleton
    fun provideMyAarpService(@DefaultAuthRetrofit retrofit: Retrofit): IMyAarpService =
        retrofit.create(IMyAarpService::class.java)

    @Provides
    @Singleton
    fun provideMyAarpDataSource(myAarpService: IMyAarpService): IMyAarpDataSource =
        MyAarpDataSource(myAarpService)

    /**
     * The IoDispatcher qualifier selects which CoroutineDispatcher binding the repository
     * receives.
     */
    @Provides
    @Singleton
    fun provideMyAarpRepository(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        dataSource: MyAarpDataSource,
    ): IMyAarpRepository =
        MyAarpRepository(
            dispatcher,
            dataSource,
        )
}
