/*
 * Provides one ICoveoService generated by Retrofit from the binding qualified @CoveoRetrofit. That
 * binding is separate from the @AarpNoTokenRetrofit instance used for the other account services.
 */
package com.dormevel.app.data.account.di

import com.dormevel.app.common.core.di.CoveoRetrofit
import com.dormevel.app.data.account.remote.coveo.ICoveoService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object CoveoModule {
    @Singleton
    @Provides
    fun provideCoveoService(
        @CoveoRetrofit retrofit: Retrofit
    ): ICoveoService {
        return retrofit.create(ICoveoService::class.java)
    }
}
