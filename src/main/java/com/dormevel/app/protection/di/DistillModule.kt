/*
 * Registers in Hilt's application-wide component a single IDistillProtection, built by passing the
 * application context, secured preferences repository, IO dispatcher and crash-reporting helper
 * straight into DistillProtection's constructor in that order.
 */
package com.dormevel.app.protection.di

import android.content.Context
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.utils.DistillProtectionCrashlytics
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository
import com.dormevel.app.protection.DistillProtection
import com.dormevel.app.protection.IDistillProtection
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
internal object DistillModule {
    @DistillTokenProtection
    @Provides
    @Singleton
    fun provideDistillTokenProtection(
        @ApplicationContext context: Context,
        securedPreferencesRepository: ISecuredPreferencesRepository,
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        distillProtectionCrashlytics: DistillProtectionCrashlytics
    ): IDistillProtection {
        return DistillProtection(
            context,
            securedPreferencesRepository,
            ioDispatcher,
            distillProtectionCrashlytics
        )
    }
}
