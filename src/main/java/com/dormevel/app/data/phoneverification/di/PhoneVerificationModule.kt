/*
 * Registers the phone verification stack in Hilt's app-wide singleton component. The Retrofit
 * service built here feeds a data source, and a repository is built from a data source plus the IO
 * dispatcher. Because each provider is scoped @Singleton, one instance of each is created and
 * shared by every consumer.
 */
package com.dormevel.app.data.phoneverification.di

import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.di.ServicesAuthTokenRetrofit
import com.dormevel.app.data.phoneverification.remote.IPhoneVerificationDataSource
import com.dormevel.app.data.phoneverification.remote.IPhoneVerificationRepository
import com.dormevel.app.data.phoneverification.remote.IPhoneVerificationService
import com.dormevel.app.data.phoneverification.remote.PhoneVerificationDataSource
import com.dormevel.app.data.phoneverification.remote.PhoneVerificationRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PhoneVerificationModule {

    @Provides
    @Singleton
    fun providePhoneVerificationService(
        @ServicesAuthTokenRetrofit retrofit: Retrofit
    ): IPhoneVerificationService =
        retrofit.create(
            IPhoneVerificationService::class.java
        )

    @Provides
    @Singleton
    fun providePhoneVerificationDataSource(
        service: IPhoneVerificationService,
    ): IPhoneVerificationDataSource = PhoneVerificationDataSource(service)

    /**
     * Passes the IO-qualified dispatcher to the repository together with the data source.
     */
    @Provides
    @Singleton
    fun providePhoneVerificationRepository(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        dataSource: PhoneVerificationDataSource
    ): IPhoneVerificationRepository = PhoneVerificationRepository(
        dispatcher,
        dataSource
    )
}
