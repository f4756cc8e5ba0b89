/*
 * Hilt wiring for location features, installed in the singleton component so each object provided
 * here is created once per application and shared by all injection sites. LocationUseCase and
 * LocationPermissionHelper are built from the application context. GetUserStateUseCase combines
 * them with UserOptedLocationHelper from LocationsForFeedModule, a local data source and the IO
 * dispatcher.
 */
package com.dormevel.app.data.locationpermission.remote.di

import android.content.Context
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.screens.changelocation.GetUserStateUseCase
import com.dormevel.app.screens.changelocation.UserOptedLocationHelper
import com.dormevel.app.screens.permission.LocationPermissionHelper
import com.dormevel.app.screens.permission.LocationUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object LocationModule  {
    /**
     * Uses the application context rather than an activity's, so this long-lived singleton holds
     * no reference to a screen that may be destroyed.
     */
    @Provides
    @Singleton
    fun provideFetchLocationUseCase(
        @ApplicationContext context: Context,
        @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
    ):LocationUseCase{
        return LocationUseCase(context, coroutineDispatcher)
    }

    @Provides
    @Singleton
    fun provideGetUserStateUseCase(
        @ApplicationContext context: Context,
        userOptedLocationHelper: UserOptedLocationHelper,
        locationPermissionHelper: LocationPermissionHelper,
        locationUseCase: LocationUseCase,
        localDataSource: ILocalDataSource,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): GetUserStateUseCase {
        // Arguments are passed by position, so their order must match GetUserStateUseCase's
        // constructor.
        return GetUserStateUseCase(context,userOptedLocationHelper,locationPermissionHelper,locationUseCase,localDataSource,ioDispatcher)
    }

    @Provides
    @Singleton
    fun provideLocationPermissionHelper(@ApplicationContext context: Context):LocationPermissionHelper{
        return LocationPermissionHelper(context)
    }

}
