/*
 * Hilt module in the singleton component that builds a single shared GeoFenceHelper from the
 * application context, crash reporting manager, local data source and IO dispatcher.
 */
package com.dormevel.app.data.benefits.geofence

import android.content.Context
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.utils.CrashlyticsManager
import com.dormevel.app.data.account.dao.ILocalDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
class GeoFenceModule {
    @Provides
    @Singleton
    fun provideGeoFenceHelper(
        @ApplicationContext context: Context,
        crashlyticsManager: CrashlyticsManager,
        localDataSource: ILocalDataSource,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
    ): GeoFenceHelper = GeoFenceHelper(context, crashlyticsManager, localDataSource, ioDispatcher)
}
