/*
 * Builds the app's Retrofit instances, each pairing a base URL with one of the qualified OkHttp
 * clients and the shared kotlinx.serialization JSON converter. Consumers ask for a Retrofit by
 * qualifier. The client qualifier on its parameter decides whether calls carry the distill token
 * and which TokenAuthenticator handles 401s. The secure and services hosts each get several
 * Retrofits that differ only in their client, so the same endpoints can be called with or without
 * a user token. The module also provides the JSON settings, a shared cookie jar and a call factory
 * built on it.
 */
package com.dormevel.app.common.core.di

import com.dormevel.app.common.core.network.CookieProvider
import com.dormevel.app.common.core.network.CustomCookieJar
import com.dormevel.app.common.core.network.NetworkCallFactory
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {
    /**
     * Host-only URLs without a trailing slash still pass Retrofit's check, because the host alone
     * parses with the path "/".
     */
    private const val AARP_BASEURL = "https://www.portal.example"
    private const val COVEO_BASEURL = "https://services.share.portal.example"
    private const val OKTA_BASEURL = "https://id.portal.example/"
    private const val SECURE_BASEURL = "https://secure.portal.example"
    private const val SERVICES_BASEURL = "https://services.share.portal.example/"

    /**
     * The only Retrofit here built on the client that has no distill-token interceptor.
     */
    @AarpNoTokenRetrofit
    @Provides
    @Singleton
    fun provideAarpUnAuthRetrofit(
        converterFactory: Converter.Factory,
        @NoTokenNoDistillTokenOkHttpClient okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient).addConverterFactory(converterFactory)
            .baseUrl(AARP_BASEURL).build()
    }

    /**
     * Every Retrofit in this module registers this one factory, and it marks serialized request
     * bodies as application/json.
     */
    @Provides
    @Singleton
    @ExperimentalSerializationApi
    fun provideConverterFactory(jsonBuilder: Json): Converter.Factory {
        return jsonBuilder.asConverterFactory(contentType = "application/json".toMediaType())
    }
    /**
     * A singleton, so cookies stored by one NetworkCallFactory are visible to every other.
     */
    @Provides
    @Singleton
    fun provideCookieJar(): CookieProvider = CustomCookieJar()
    @CoveoRetrofit
    @Provides
    @Singleton
    fun provideCoveoRetrofit(
        converterFactory: Converter.Factory,
        @NoTokenDistillTokenOkHttpClient okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder().client(okHttpClient)
            .addConverterFactory(converterFactory)
            .baseUrl(COVEO_BASEURL).build()
    }

    @Provides
    @Singleton
    fun provideKotlinJsonBuilder(): Json = Json {
        // Response fields that no model property names are skipped, not treated as errors.
        ignoreUnknownKeys = true
        // A null for a non-null property that has a default, or an unknown enum value, decodes as
        // the default; for example "status": null into status: String = "" gives "".
        coerceInputValues = true
    }

    /**
     * Not scoped, so each injection gets a new NetworkCallFactory, all backed by the same
     * singleton cookie jar.
     */
    @Provides
    fun provideNetworkCallFactory(cookieJar: CookieProvider): Call.Factory {
        return NetworkCallFactory(cookieJar)
    }

    /**
     * With the trailing slash on OKTA_BASEURL, relative endpoint paths are resolved beneath it.
     */
    @OktaNoTokenRetrofit
    @Provides
    @Singleton
    fun provideOktaNoTokenRetrofit(
        converterFactory: Converter.Factory,
        @NoTokenDistillTokenOkHttpClient okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder().client(okHttpClient)
            .addConverterFactory(converterFactory)
            .baseUrl(OKTA_BASEURL)
            .build()
    }

    /**
     * Same host as SecureNoTokenRetrofit; only the client differs, adding the auth-token
     * authenticator and redirect retry.
     */
    @SecureAuthTokenRetrofit
    @Provides
    @Singleton
    fun provideSecureAuthTokenRetrofit(
        converterFactory: Converter.Factory,
        @AuthTokenDistillTokenOkHttpClient okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder().client(okHttpClient)
            .addConverterFactory(converterFactory)
            .baseUrl(SECURE_BASEURL).build()
    }

    /**
     * Uses the distill-token client with no authenticator, so a 401 comes back to the caller as
     * is.
     */
    @SecureNoTokenRetrofit
    @Provides
    @Singleton
    fun provideSecureNoTokenRetrofit(
        converterFactory: Converter.Factory,
        @NoTokenDistillTokenOkHttpClient okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder().client(okHttpClient)
            .addConverterFactory(converterFactory)
            .baseUrl(SECURE_BASEURL).build()
    }

    @ServicesAccessTokenRetrofit
    @Provides
    @Singleton
    fun provideServicesAccessTokenRetrofit(
        converterFactory: Converter.Factory,
        @AccessTokenDistillTokenOkHttpClient okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder().client(okHttpClient)
            .addConverterFactory(converterFactory)
            .baseUrl(SERVICES_BASEURL).build()
    }

    @ServicesAuthTokenRetrofit
    @Provides
    @Singleton
    fun provideServicesAuthRetrofit(
        converterFactory: Converter.Factory,
        @AuthTokenDistillTokenOkHttpClient okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder().client(okHttpClient)
            .addConverterFactory(converterFactory)
            .baseUrl(SERVICES_BASEURL).build()
    }

    /**
     * Services host with the distill-token client and no authenticator or redirect retry.
     */
    @ServicesNoTokenRetrofit
    @Provides
    @Singleton
    fun provideServicesNoTokenRetrofit(
        converterFactory: Converter.Factory,
        @NoTokenDistillTokenOkHttpClient okHttpClient: OkHttpClient
    ): Retrofit {
        return Retrofit.Builder().client(okHttpClient)
            .addConverterFactory(converterFactory)
            .baseUrl(SERVICES_BASEURL).build()
    }
}
