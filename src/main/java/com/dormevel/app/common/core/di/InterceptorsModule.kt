/*
 * Supplies two OkHttp interceptors as singletons: an HTTP logger and MockResponseInterceptor,
 * which serves asset JSON for requests marked with its header.
 */
package com.dormevel.app.common.core.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
object InterceptorsModule {

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply {
            // With level NONE, the logger writes nothing, even when added to a client.
            level = HttpLoggingInterceptor.Level.NONE
        }

    @Provides
    @Singleton
    fun provideMockInterceptor(@ApplicationContext context: Context): MockResponseInterceptor =
        MockResponseInterceptor(context)
}
