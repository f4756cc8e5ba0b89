/*
 * Registers the foundry dependencies in the app-wide Hilt singleton component, so each is created
 * once and shared. The chain runs from the Retrofit service to the data source, then the
 * repository and finally the use case, and Dagger builds each one from the one before it.
 */
package com.dormevel.app.data.foundry.di

import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.di.ServicesNoTokenRetrofit
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.foundry.FoundryUseCase
import com.dormevel.app.data.foundry.remote.FoundryDataSource
import com.dormevel.app.data.foundry.remote.FoundryRepository
import com.dormevel.app.data.foundry.remote.IFoundryDataSource
import com.dormevel.app.data.foundry.remote.IFoundryRepository
import com.dormevel.app.data.foundry.remote.IFoundryService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FoundryModule {

    @Singleton
    @Provides
    fun provideFoundryUseCase(
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        foundryRepository: IFoundryRepository,
        localDataSource: ILocalDataSource
    ) = FoundryUseCase(ioDispatcher, foundryRepository, localDataSource)

    /**
     * Uses the Retrofit instance qualified as ServicesNoTokenRetrofit, so the service is built on
     * that binding and not on any other Retrofit.
     */
    @Singleton
    @Provides
    fun provideFoundryService(@ServicesNoTokenRetrofit retrofit: Retrofit): IFoundryService =
        retrofit.create(IFoundryService::class.java)

    @Singleton
    @Provides
    fun provideFoundryDataSource(foundryService: IFoundryService): IFoundryDataSource {
        return FoundryDataSource(foundryService)
    }

    /**
     * The repository and the use case both receive the IoDispatcher and ILocalDataSource bindings,
     * each alongside its own upstream dependency.
     */
    @Singleton
    @Provides
    fun provideFoundryRepository(
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        foundryDataSource: IFoundryDataSource,
        localDataSource: ILocalDataSource,
    ): IFoundryRepository {
        return FoundryRepository(ioDispatcher, foundryDataSource, localDataSource)
    }
}
