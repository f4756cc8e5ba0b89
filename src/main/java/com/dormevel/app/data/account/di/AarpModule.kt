/*
 * Builds a single IAarpNoTokenService for the app from the Retrofit binding qualified with
 * @AarpNoTokenRetrofit. Retrofit generates the implementation from the interface's annotations.
 */
package com.dormevel.app.data.account.di

import com.dormevel.app.common.core.di.AarpNoTokenRetrofit
import com.dormevel.app.data.account.remote.servicesshare.IAarpNoTokenService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object AarpModule {
    @Singleton
    @Provides
    fun provideAarpService(
        @AarpNoTokenRetrofit retrofit: Retrofit
    ): IAarpNoTokenService {
        return retrofit.create(IAarpNoTokenService::class.java)
    }
}
