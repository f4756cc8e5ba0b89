package com.dormevel.app.common.core.okta

import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.di.MainDispatcher
import com.dormevel.app.common.core.di.OktaNoTokenRetrofit
import com.dormevel.app.common.core.network.CookieProvider
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class OktaModule {

    @Provides
    @Singleton
    fun provideOktaService(@OktaNoTokenRetrofit retrofit: Retrofit): IOktaAuthService =
        retrofit.create(IOktaAuthService::class.java)

    @Provides
    @Singleton
    fun provideOktaUtility(
        @MainDispatcher mainDispatcher: CoroutineDispatcher,
        sharedPreferencesRepository: ISharedPreferencesRepository,
        securedPreferencesRepository: ISecuredPreferencesRepository,
        oktaAuthService: IOktaAuthService,
        cookieProvider: CookieProvider
    ): OktaUtility = OktaUtility(
        mainDispatcher,
        sharedPreferencesRepository,
        securedPreferencesRepository,
        oktaAuthService,
        cookieProvider
    )

    @Provides
    @Singleton
    fun provideOktaRepository(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        oktaUtility: OktaUtility
    ): IOktaRepository = OktaRepository(dispatcher, oktaUtility)
}
