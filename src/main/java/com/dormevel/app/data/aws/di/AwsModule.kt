/*
 * Hilt module in the singleton component that supplies one SettingsSharedPreferenceUtility and one
 * AwsUrls for the whole application, each built from the application context. AwsUrls needs the
 * preference utility, so Hilt builds that first, whatever order the methods are declared in.
 */
package com.dormevel.app.data.aws.di

import android.content.Context

import com.dormevel.app.common.core.aws.AwsUrls
import com.dormevel.app.common.core.aws.SettingsSharedPreferenceUtility

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AwsModule {

    @Provides
    @Singleton
    fun provideAwsUrls(
        @ApplicationContext context: Context,
        settingsSharedPreferenceUtility: SettingsSharedPreferenceUtility
    ): AwsUrls {
        return AwsUrls(context, settingsSharedPreferenceUtility)
    }

    @Singleton
    @Provides
    fun provideSettingsSharedPreferenceUtility(
        @ApplicationContext
        context: Context
    ): SettingsSharedPreferenceUtility {
        return SettingsSharedPreferenceUtility(context)
    }

}
