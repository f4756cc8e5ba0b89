/*
 * Builds one Retrofit service interface per qualified Retrofit instance (access token, auth token,
 * no token) and combines the three into a single app-wide data source that Hilt supplies wherever
 * IServicesShareDataSource is requested.
 */
package com.dormevel.app.data.account.di

import com.dormevel.app.common.core.di.ServicesAccessTokenRetrofit
import com.dormevel.app.common.core.di.ServicesAuthTokenRetrofit
import com.dormevel.app.common.core.di.ServicesNoTokenRetrofit
import com.dormevel.app.data.account.remote.servicesshare.IAccessTokenServicesShareService
import com.dormevel.app.data.account.remote.servicesshare.IAuthTokenServicesShareService
import com.dormevel.app.data.account.remote.servicesshare.INoTokenServicesShareService
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareDataSource
import com.dormevel.app.data.account.remote.servicesshare.ServicesShareDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object ServicesShareModule {

    @Provides
    @Singleton
    fun provideAccessTokenServicesShareService(
        @ServicesAccessTokenRetrofit retrofit: Retrofit
    ): IAccessTokenServicesShareService {
        // The qualifier annotation on the parameter selects which separately configured Retrofit
        // instance generates this interface's implementation.
        return retrofit.create(IAccessTokenServicesShareService::class.java)
    }

    @Provides
    @Singleton
    fun provideAuthTokenServicesShareService(
        @ServicesAuthTokenRetrofit retrofit: Retrofit
    ): IAuthTokenServicesShareService {
        return retrofit.create(IAuthTokenServicesShareService::class.java)
    }

    @Provides
    @Singleton
    fun provideNoTokenServicesShareService(
        @ServicesNoTokenRetrofit retrofit: Retrofit
    ): INoTokenServicesShareService {
        // Same pattern as above: only the qualifier changes which Retrofit instance is used.
        return retrofit.create(INoTokenServicesShareService::class.java)
    }

    @Provides
    @Singleton
    fun provideServicesShareDataSource(
        accessTokenServicesShareService: IAccessTokenServicesShareService,
        authTokenServicesShareService: IAuthTokenServicesShareService,
        noTokenServicesShareService: INoTokenServicesShareService
    ): IServicesShareDataSource {
        // Hilt fills each parameter from the three providers above, so this data source holds the
        // same singleton service instances injected elsewhere.
        return ServicesShareDataSource(
            accessTokenServicesShareService,
            authTokenServicesShareService,
            noTokenServicesShareService
        )
    }
}
