/*
 * Exposes a singleton IAemService created from the same @AarpNoTokenRetrofit instance that
 * AarpModule uses, so both services share that Retrofit setup.
 */
package com.dormevel.app.data.account.di

import com.dormevel.app.common.core.di.AarpNoTokenRetrofit
import com.dormevel.app.data.aemservice.IAemService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object AemModule {
    @Singleton
    @Provides
    fun provideAemService(@AarpNoTokenRetrofit retrofit: Retrofit): IAemService {
        return retrofit
            .create(IAemService::class.java)
    }
}
