/*
 * Hilt module for the singleton component that hands out one shared AppsFlyerLib and builds the
 * event manager from it plus the application context.
 */
package com.dormevel.app.data.appsflyer

import android.content.Context
import com.dormevel.app.appsflyer.AppsFlyerEventManager
import com.appsflyer.AppsFlyerLib
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppsFlyerModule {

    @Singleton
    @Provides
    fun provideAppsFlyerInstance(): AppsFlyerLib {
        return AppsFlyerLib.getInstance()
    }

    @Singleton
    @Provides
    fun provideAppsFlyerEventManager(
        @ApplicationContext context: Context,
        appsFlyerLib: AppsFlyerLib
    ): AppsFlyerEventManager {
        // Gets the same AppsFlyerLib provided above, so all events pass through the one shared
        // instance.
        return AppsFlyerEventManager(context, appsFlyerLib)
    }
}
