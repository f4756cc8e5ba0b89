/*
 * Builds the passwordless-login chain in Hilt's application-wide graph. A Retrofit service
 * interface is created from the no-token Retrofit instance and wrapped by a data source. The data
 * source feeds a repository that also receives the IO dispatcher. The use case combines that
 * repository with the Okta repository and the same dispatcher. Every provider is marked
 * @Singleton, so each layer is created once and shared for the app's lifetime.
 */
package com.dormevel.app.data.passwordlesslogin.di

import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.di.ServicesNoTokenRetrofit
import com.dormevel.app.common.core.okta.IOktaRepository
import com.dormevel.app.data.passwordlesslogin.PasswordLessLoginUseCase
import com.dormevel.app.data.passwordlesslogin.remote.IPasswordLessLoginDataSource
import com.dormevel.app.data.passwordlesslogin.remote.IPasswordLessLoginRepository
import com.dormevel.app.data.passwordlesslogin.remote.IPasswordLessLoginService
import com.dormevel.app.data.passwordlesslogin.remote.PasswordLessLoginDataSource
import com.dormevel.app.data.passwordlesslogin.remote.PasswordLessLoginRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object PasswordLessLoginModule {

    @Provides
    @Singleton
    fun providePasswordLessLoginDataSource(passwordLessLoginService: IPasswordLessLoginService): IPasswordLessLoginDataSource {
        return PasswordLessLoginDataSource(passwordLessLoginService)
    }

    @Provides
    @Singleton
    fun providePasswordLessLoginRepository(
        passwordLessLoginDataSource: IPasswordLessLoginDataSource,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): IPasswordLessLoginRepository {
        return PasswordLessLoginRepository(
            passwordLessLoginDataSource,
            ioDispatcher
        )
    }

    @Provides
    @Singleton
    fun providePasswordLessLoginService(@ServicesNoTokenRetrofit retrofit: Retrofit): IPasswordLessLoginService {
        return retrofit.create(IPasswordLessLoginService::class.java)
    }

    @Provides
    @Singleton
    fun providePasswordLessLoginUseCase(
        @IoDispatcher ioDispatcher: CoroutineDispatcher,
        oktaRepository: IOktaRepository,
        passwordLessLoginRepository: IPasswordLessLoginRepository
    ): PasswordLessLoginUseCase {
        return PasswordLessLoginUseCase(ioDispatcher, oktaRepository, passwordLessLoginRepository)
    }
}
