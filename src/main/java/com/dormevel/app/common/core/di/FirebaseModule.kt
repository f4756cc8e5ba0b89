/*
 * Builds a three-step singleton chain: the Crashlytics instance, a CrashlyticsManager wrapping it,
 * and a protection-reporting wrapper around that manager. Hilt creates them in dependency order on
 * first request.
 */
package com.dormevel.app.common.core.di

import com.dormevel.app.common.core.utils.CrashlyticsManager
import com.dormevel.app.common.core.utils.DistillProtectionCrashlytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FirebaseModule {

    /**
     * getInstance returns the default Firebase app's Crashlytics, so Firebase must be initialised
     * before first injection.
     */
    @Provides
    @Singleton
    fun provideCrashlyticsInstance(): FirebaseCrashlytics =
        FirebaseCrashlytics.getInstance()

    @Provides
    @Singleton
    fun provideCrashlyticsManage(firebaseCrashlytics: FirebaseCrashlytics): CrashlyticsManager =
        CrashlyticsManager(firebaseCrashlytics)

    @Provides
    @Singleton
    fun provideDistillProtectionCrashlytics(crashlyticsManager: CrashlyticsManager): DistillProtectionCrashlytics =
        DistillProtectionCrashlytics(crashlyticsManager)
}
