/*
 * Hilt wiring for the locations-for-feed feature, with every binding a singleton. The layers stack
 * as a Retrofit-generated service, a data source that wraps it, and a repository over a data
 * source plus the IO dispatcher. The module also supplies UserOptedLocationHelper, which
 * LocationModule injects into GetUserStateUseCase.
 */
package com.dormevel.app.data.locationsforfeed.di

import android.content.Context
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.di.ServicesAuthTokenRetrofit
import com.dormevel.app.data.locationsforfeed.remote.ILocationsForFeedDataSource
import com.dormevel.app.data.locationsforfeed.remote.ILocationsForFeedRepository
import com.dormevel.app.data.locationsforfeed.remote.ILocationsForFeedService
import com.dormevel.app.data.locationsforfeed.remote.LocationsForFeedDataSource
import com.dormevel.app.data.locationsforfeed.remote.LocationsForFeedRepository
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.screens.changelocation.UserOptedLocationHelper
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object LocationsForFeedModule {
    @Provides
    @Singleton
    fun provideLocationsService(@ServicesAuthTokenRetrofit retrofit: Retrofit): ILocationsForFeedService =
        retrofit.create(ILocationsForFeedService::class.java)

    @Provides
    @Singleton
    fun provideLocationsDataSource(service: ILocationsForFeedService): ILocationsForFeedDataSource =
        LocationsForFeedDataSource(service = service)

    /**
     * Receives the dispatcher qualified as IoDispatcher and asks for the concrete
     * LocationsForFeedDataSource type, not the interface.
     */
    @Provides
    @Singleton
    fun provideLocationsRepository(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        dataSource: LocationsForFeedDataSource
    ): ILocationsForFeedRepository =
        LocationsForFeedRepository(
            dispatcher = dispatcher,
            dataSource = dataSource
        )

    /**
     * Takes the same IO dispatcher and application context, and its one shared instance also
     * serves GetUserStateUseCase in LocationModule.
     */
    @Provides
    @Singleton
    fun provideLocationForFeedHelper(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        @ApplicationContext context: Context,
        sharedPreferenceRepository: ISharedPreferencesRepository
    ):UserOptedLocationHelper =
        UserOptedLocationHelper(dispatcher, context,sharedPreferenceRepository)
}
