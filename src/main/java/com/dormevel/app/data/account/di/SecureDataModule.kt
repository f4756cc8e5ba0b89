/*
 * Wires the secure account stack. Two Retrofit services, one from the @SecureAuthTokenRetrofit
 * binding and one from @SecureNoTokenRetrofit, feed SecureDataSource. SecureRepository then
 * combines that data source with the local Realm source on the IO dispatcher. All four bindings
 * are singletons, so the services and data source are created once and shared.
 */
package com.dormevel.app.data.account.di

import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.di.SecureAuthTokenRetrofit
import com.dormevel.app.common.core.di.SecureNoTokenRetrofit
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.account.remote.secure.ISecureAuthTokenService
import com.dormevel.app.data.account.remote.secure.ISecureDataSource
import com.dormevel.app.data.account.remote.secure.ISecureNoTokenService
import com.dormevel.app.data.account.remote.secure.ISecureRepository
import com.dormevel.app.data.account.remote.secure.SecureDataSource
import com.dormevel.app.data.account.remote.secure.SecureRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object SecureDataModule {
    /**
     * Depends on the two service bindings declared below. Hilt resolves them by type, so their
     * order within this object does not matter.
     */
    @Provides
    @Singleton
    fun provideDataSource(
        service: ISecureAuthTokenService,
        secureUnAuthService: ISecureNoTokenService
    ): ISecureDataSource {
        return SecureDataSource(
            service,
            secureUnAuthService
        )
    }

    @Provides
    @Singleton
    fun provideSecureService(@SecureAuthTokenRetrofit retrofit: Retrofit): ISecureAuthTokenService {
        return retrofit
            .create(ISecureAuthTokenService::class.java)
    }

    @Provides
    @Singleton
    fun provideSecureUnAuthService(@SecureNoTokenRetrofit retrofit: Retrofit): ISecureNoTokenService {
        return retrofit
            .create(ISecureNoTokenService::class.java)
    }

    /**
     * The ILocalDataSource here is the singleton from AccountDataModule, so this repository and
     * ServicesShareRepository work against the same local data source instance.
     */
    @Provides
    @Singleton
    fun provideSecureRepository(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        dataSource: ISecureDataSource,
        localDataSource: ILocalDataSource,
    ): ISecureRepository {
        return SecureRepository(
            dispatcher,
            dataSource,
            localDataSource
        )
    }
}
