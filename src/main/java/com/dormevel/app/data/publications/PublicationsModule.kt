/*
 * Hilt module that builds the publications chain as app-wide singletons: a Retrofit-generated
 * service, a data source wrapping it, and a repository wrapping that data source with the IO
 * dispatcher.
 */
package com.dormevel.app.data.publications

import com.dormevel.app.common.core.di.DefaultAuthRetrofit
import com.dormevel.app.common.core.di.IoDispatcher

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object PublicationsModule {
    @Provides
    @Singleton
    fun providePublicationsService(@DefaultAuthRetrofit retrofit: Retrofit): IPublicationsService {
        // Retrofit generates the service implementation from the interface's annotations, using
        // the instance qualified as @DefaultAuthRetrofit.
        return retrofit.create(IPublicationsService::class.java)
    }

    @Provides
    @Singleton
    fun providePublicationsDataSource(publicationService: IPublicationsService): IPublicationsDataSource {
        // Interface-typed IPublicationsDataSource injection points receive this instance.
        return PublicationsDataSource(publicationService)
    }

    @Provides
    @Singleton
    fun providePublicationsRepository(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        dataSource: PublicationsDataSource
    ): IPublicationsRepository {
        // This takes the concrete PublicationsDataSource type, which Hilt builds from its @Inject
        // constructor rather than from the provider above.
        return PublicationsRepository(dispatcher, dataSource)
    }
}
